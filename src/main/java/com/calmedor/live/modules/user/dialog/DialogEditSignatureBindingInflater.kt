/*
 * Inflates DialogUserEditSignatureBinding, matching the (inflater, parent, attach) function shape
 * that binding-based dialogs take as their inflater; all three arguments go straight to inflate.
 */
package com.calmedor.live.modules.user.dialog

import android.view.LayoutInflater
import android.view.ViewGroup
import app.ui.binding.DialogUserEditSignatureBinding

object DialogEditSignatureBindingInflater :
    Function3<LayoutInflater, ViewGroup?, Boolean, DialogUserEditSignatureBinding> {

    override fun invoke(
        layoutInflater: LayoutInflater,
        viewGroup: ViewGroup?,
        attachToParent: Boolean
    ): DialogUserEditSignatureBinding {
        return DialogUserEditSignatureBinding.inflate(layoutInflater, viewGroup, attachToParent)
    }
}
