package com.calmedor.live.common.dialog

import android.view.LayoutInflater
import android.view.ViewGroup
import com.calmedor.live.databinding.DialogCommonConfirmBinding

/**
 * This only forwards to inflate. attachToParent has no effect when viewGroup is null.
 */
object CommonConfirmBindingInflater : Function3<LayoutInflater, ViewGroup?, Boolean, DialogCommonConfirmBinding> {
    override fun invoke(
        layoutInflater: LayoutInflater,
        viewGroup: ViewGroup?,
        attachToParent: Boolean
    ): DialogCommonConfirmBinding = DialogCommonConfirmBinding.inflate(layoutInflater, viewGroup, attachToParent)
}
