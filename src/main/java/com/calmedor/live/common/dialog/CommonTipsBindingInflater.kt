/*
 * Exposes DialogCommonTipsBinding.inflate as a singleton function object, which ConfirmDialog
 * passes to its base class to supply its binding.
 */
package com.calmedor.live.common.dialog

import android.view.LayoutInflater
import android.view.ViewGroup
import app.ui.binding.DialogCommonTipsBinding

object CommonTipsBindingInflater : Function3<LayoutInflater, ViewGroup?, Boolean, DialogCommonTipsBinding> {
    override fun invoke(
        layoutInflater: LayoutInflater,
        viewGroup: ViewGroup?,
        attachToParent: Boolean
    ): DialogCommonTipsBinding = DialogCommonTipsBinding.inflate(layoutInflater, viewGroup, attachToParent)
}
