/*
 * Adapts DialogEditMicGifBinding.inflate to a function of inflater, optional parent and attach
 * flag, so it can be passed wherever a binding inflater function is expected.
 */
package com.calmedor.live.modules.live.dialog

import android.view.LayoutInflater
import android.view.ViewGroup
import app.ui.binding.DialogEditMicGifBinding

object DialogEditMicGifInflater : Function3<LayoutInflater, ViewGroup?, Boolean, DialogEditMicGifBinding> {
    override fun invoke(
        p1: LayoutInflater,
        p2: ViewGroup?,
        p3: Boolean,
    ): DialogEditMicGifBinding = DialogEditMicGifBinding.inflate(p1, p2, p3)
}
