/*
 * Adapts CpUnbindSuccessDialogBinding.inflate to a three-argument function, so it can be passed
 * wherever an inflater lambda is expected.
 */
package com.calmedor.live.modules.cp.dialog

import android.view.LayoutInflater
import android.view.ViewGroup
import app.ui.binding.CpUnbindSuccessDialogBinding

object UnbindSuccessBindingInflater :
    Function3<LayoutInflater, ViewGroup?, Boolean, CpUnbindSuccessDialogBinding> {
    override fun invoke(
        inflater: LayoutInflater,
        parent: ViewGroup?,
        attachToRoot: Boolean,
    ): CpUnbindSuccessDialogBinding = CpUnbindSuccessDialogBinding.inflate(
        inflater,
        parent,
        attachToRoot
    )
}
