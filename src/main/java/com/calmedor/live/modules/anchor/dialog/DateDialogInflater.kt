/*
 * A function object that inflates DialogChooseDateBinding from an inflater, an optional parent and
 * an attach flag, wherever a binding factory is expected.
 */
package com.calmedor.live.modules.anchor.dialog

import android.view.LayoutInflater
import android.view.ViewGroup
import app.ui.binding.DialogChooseDateBinding

object DateDialogInflater : (LayoutInflater, ViewGroup?, Boolean) -> DialogChooseDateBinding {
    override fun invoke(
        p1: LayoutInflater,
        p2: ViewGroup?,
        p3: Boolean,
    ): DialogChooseDateBinding {
        return DialogChooseDateBinding.inflate(p1, p2, p3)
    }
}
