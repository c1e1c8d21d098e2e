/*
 * Inflates DialogUserEditNicknameBinding, matching the (inflater, parent, attach) function shape
 * that binding-based dialogs take as their inflater; attachToParent is passed through unchanged.
 */
package com.calmedor.live.modules.user.dialog

import android.view.LayoutInflater
import android.view.ViewGroup
import app.ui.binding.DialogUserEditNicknameBinding

object DialogEditNicknameBindingInflater :
    Function3<LayoutInflater, ViewGroup?, Boolean, DialogUserEditNicknameBinding> {

    override fun invoke(
        layoutInflater: LayoutInflater,
        viewGroup: ViewGroup?,
        attachToParent: Boolean
    ): DialogUserEditNicknameBinding {
        return DialogUserEditNicknameBinding.inflate(layoutInflater, viewGroup, attachToParent)
    }
}
