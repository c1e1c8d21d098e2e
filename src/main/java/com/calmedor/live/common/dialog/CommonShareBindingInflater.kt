package com.calmedor.live.common.dialog

import android.view.LayoutInflater
import android.view.ViewGroup
import com.calmedor.live.databinding.DialogCommonShareBinding

/**
 * Holds no state, so this one object can go wherever a binding inflater is expected.
 */
object CommonShareBindingInflater : Function3<LayoutInflater, ViewGroup?, Boolean, DialogCommonShareBinding> {
    override fun invoke(
        layoutInflater: LayoutInflater,
        viewGroup: ViewGroup?,
        attachToParent: Boolean
    ): DialogCommonShareBinding = DialogCommonShareBinding.inflate(layoutInflater, viewGroup, attachToParent)
}
