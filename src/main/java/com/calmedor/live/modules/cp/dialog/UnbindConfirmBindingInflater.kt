/*
 * Wraps CpUnbindConfirmDialogBinding.inflate as a three-argument function object. Dialog base
 * classes taking a (LayoutInflater, ViewGroup?, Boolean) factory can accept it directly.
 */
package com.calmedor.live.modules.cp.dialog

import android.view.LayoutInflater
import android.view.ViewGroup
import app.ui.binding.CpUnbindConfirmDialogBinding

object UnbindConfirmBindingInflater : (LayoutInflater, ViewGroup?, Boolean) -> CpUnbindConfirmDialogBinding {

    override fun invoke(
        inflater: LayoutInflater,
        parent: ViewGroup?,
        attachToParent: Boolean
    ): CpUnbindConfirmDialogBinding {
        return CpUnbindConfirmDialogBinding.inflate(inflater, parent, attachToParent)
    }
}
