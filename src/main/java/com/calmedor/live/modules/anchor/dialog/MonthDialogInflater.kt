/*
 * A function object that inflates DialogChooseMonthBinding from an inflater, an optional parent
 * and an attach flag; MonthPickerDialog uses it as its inflater.
 */
package com.calmedor.live.modules.anchor.dialog

import android.view.LayoutInflater
import android.view.ViewGroup
import app.ui.binding.DialogChooseMonthBinding

object MonthDialogInflater : (LayoutInflater, ViewGroup?, Boolean) -> DialogChooseMonthBinding {
    override fun invoke(
        p1: LayoutInflater,
        p2: ViewGroup?,
        p3: Boolean,
    ): DialogChooseMonthBinding {
        return DialogChooseMonthBinding.inflate(p1, p2, p3)
    }
}
