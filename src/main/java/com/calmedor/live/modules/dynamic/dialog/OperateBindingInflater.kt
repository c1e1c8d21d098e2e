/*
 * Adapts DialogDynamicOperateBinding.inflate into a function value, so ReportShareDialog can pass
 * it to its bottom-sheet base class as the binding inflater.
 */
package com.calmedor.live.modules.dynamic.dialog

import android.view.LayoutInflater
import android.view.ViewGroup
import app.ui.binding.DialogDynamicOperateBinding

object OperateBindingInflater : (LayoutInflater, ViewGroup?, Boolean) -> DialogDynamicOperateBinding {
    override fun invoke(inflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean): DialogDynamicOperateBinding {
        return DialogDynamicOperateBinding.inflate(inflater, parent, attachToParent)
    }
}
