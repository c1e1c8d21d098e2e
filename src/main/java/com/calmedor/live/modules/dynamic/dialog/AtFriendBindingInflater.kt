/*
 * Adapts DialogAtFriendBinding.inflate into a function value, so it can go wherever a
 * (LayoutInflater, ViewGroup?, Boolean) inflater is expected, passing all three arguments through.
 */
package com.calmedor.live.modules.dynamic.dialog

import android.view.LayoutInflater
import android.view.ViewGroup
import app.ui.binding.DialogAtFriendBinding

object AtFriendBindingInflater : (LayoutInflater, ViewGroup?, Boolean) -> DialogAtFriendBinding {
    override fun invoke(inflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean): DialogAtFriendBinding {
        return DialogAtFriendBinding.inflate(inflater, parent, attachToParent)
    }
}
