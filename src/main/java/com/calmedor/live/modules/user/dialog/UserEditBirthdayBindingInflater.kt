package com.calmedor.live.modules.user.dialog

import android.view.LayoutInflater
import android.view.ViewGroup
import databinding.DialogUserEditBirthdayBinding

/**
 * Stateless; attachToParent is passed through, so the caller decides whether the view joins
 * parent.
 */
object UserEditBirthdayBindingInflater : (LayoutInflater, ViewGroup?, Boolean) -> DialogUserEditBirthdayBinding {

    override fun invoke(
        inflater: LayoutInflater,
        parent: ViewGroup?,
        attachToParent: Boolean
    ): DialogUserEditBirthdayBinding = DialogUserEditBirthdayBinding.inflate(inflater, parent, attachToParent)
}
