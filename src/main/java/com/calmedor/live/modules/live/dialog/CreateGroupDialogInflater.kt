/*
 * Stateless inflater passed around as a function value. It forwards to
 * RoomCreateGroupBinding.inflate, where attachToParent decides whether the root is added to
 * parent.
 */
package com.calmedor.live.modules.live.dialog

import android.view.LayoutInflater
import android.view.ViewGroup
import app.ui.binding.RoomCreateGroupBinding

object CreateGroupDialogInflater : (LayoutInflater, ViewGroup?, Boolean) -> RoomCreateGroupBinding {
    override fun invoke(inflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean): RoomCreateGroupBinding {
        return RoomCreateGroupBinding.inflate(inflater, parent, attachToParent)
    }
}
