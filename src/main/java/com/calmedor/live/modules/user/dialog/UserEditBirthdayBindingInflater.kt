/*
 * Singleton that inflates UserEditBirthdayDialogBinding and can be passed wherever a
 * (LayoutInflater, ViewGroup?, Boolean) binding inflater is expected.
 */
package com.calmedor.live.modules.user.dialog

import android.view.LayoutInflater
import android.view.ViewGroup
import app.ui.binding.UserEditBirthdayDialogBinding

object UserEditBirthdayBindingInflater : (LayoutInflater, ViewGroup?, Boolean) -> UserEditBirthdayDialogBinding {

    override fun invoke(
        inflater: LayoutInflater,
        parent: ViewGroup?,
        attachToParent: Boolean
    ): UserEditBirthdayDialogBinding = UserEditBirthdayDialogBinding.inflate(inflater, parent, attachToParent)
}
