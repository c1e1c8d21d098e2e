package com.calmedor.live.modules.user.dialog

import android.view.LayoutInflater
import android.view.ViewGroup
import databinding.DialogCreateGroupBinding

/**
 * Function object wrapping the binding's static inflate, for use wherever a three-argument
 * inflater is expected.
 */
object CreateGroupInflater : (LayoutInflater, ViewGroup?, Boolean) -> DialogCreateGroupBinding {
    override fun invoke(inflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean): DialogCreateGroupBinding {
        return DialogCreateGroupBinding.inflate(inflater, parent, attachToParent)
    }
}
