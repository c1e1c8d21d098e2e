package com.calmedor.live.modules.cp.dialog

import android.view.LayoutInflater
import android.view.ViewGroup
import com.calmedor.live.databinding.DialogCpUnbindSuccessBinding

/**
 * It has the (inflater, parent, attachToRoot) shape, so it can be passed wherever a binding
 * factory function is expected.
 */
object UnbindSuccessBindingInflater :
    Function3<LayoutInflater, ViewGroup?, Boolean, DialogCpUnbindSuccessBinding> {
    override fun invoke(
        inflater: LayoutInflater,
        parent: ViewGroup?,
        attachToRoot: Boolean,
    ): DialogCpUnbindSuccessBinding = DialogCpUnbindSuccessBinding.inflate(
        inflater,
        parent,
        attachToRoot
    )
}
