/*
 * Wraps the generated CommonConfirmDialogBinding.inflate in a singleton three-argument function,
 * so it can be passed as a value wherever an inflater function is expected.
 */
package com.calmedor.live.common.dialog

import android.view.LayoutInflater
import android.view.ViewGroup
import app.ui.binding.CommonConfirmDialogBinding

object CommonConfirmBindingInflater : Function3<LayoutInflater, ViewGroup?, Boolean, CommonConfirmDialogBinding> {
    /**
     * The parent may be null, and attachToParent is passed through unchanged.
     */
    override fun invoke(
        layoutInflater: LayoutInflater,
        viewGroup: ViewGroup?,
        attachToParent: Boolean
    ): CommonConfirmDialogBinding = CommonConfirmDialogBinding.inflate(layoutInflater, viewGroup, attachToParent)
}
