package com.calmedor.live.modules.cp.dialog

import android.view.LayoutInflater
import android.view.ViewGroup
import databinding.DialogCpUnbindConfirmBinding

/**
 * Singleton with the inflate-function signature, usable directly as a binding factory argument.
 */
object UnbindConfirmBindingInflater : (LayoutInflater, ViewGroup?, Boolean) -> DialogCpUnbindConfirmBinding {

    override fun invoke(
        inflater: LayoutInflater,
        parent: ViewGroup?,
        attachToParent: Boolean
    ): DialogCpUnbindConfirmBinding {
        return DialogCpUnbindConfirmBinding.inflate(inflater, parent, attachToParent)
    }
}
