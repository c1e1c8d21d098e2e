/*
 * Inflates the user-edit body dialog's view binding, so it can be passed wherever an inflate
 * function of this shape is expected.
 */
package com.calmedor.live.modules.user.dialog

import android.view.LayoutInflater
import android.view.ViewGroup
import app.ui.binding.UserEditBodyDialogBinding

object UserEditBodyInflater : (LayoutInflater, ViewGroup?, Boolean) -> UserEditBodyDialogBinding {
    override fun invoke(inflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean): UserEditBodyDialogBinding {
        return UserEditBodyDialogBinding.inflate(inflater, parent, attachToParent)
    }
}
