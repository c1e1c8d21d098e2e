/*
 * A bottom sheet for picking one of three months as a "yyyy-MM" string. onShowDialog fills the
 * wheel and preselects selected when it is set. Confirming reads the current wheel item, hands its
 * value to callback and dismisses the sheet, while back only dismisses. Set selected and callback
 * before the dialog is shown.
 */
package com.calmedor.live.modules.anchor.dialog

import com.calmedor.live.base.utils.DateUtils
import com.calmedor.live.base.utils.setDebouncedOnClickListener
import com.calmedor.live.dialog.BaseBottomSheetDialog
import app.ui.binding.DialogChooseMonthBinding
import java.util.Calendar

class MonthPickerDialog : BaseBottomSheetDialog<DialogChooseMonthBinding>(MonthDialogInflater) {
    var selected: String? = null
    var callback:((String)->Unit)? = null
    override fun onCreateDialog() {
        getBinding()?.apply {
            mBack.setDebouncedOnClickListener { dismissSafe() }
            mConfirm.setDebouncedOnClickListener { onConfirm(this@apply, this@MonthPickerDialog) }
        }
    }

    companion object {
        private fun onConfirm(binding: DialogChooseMonthBinding, dialog: MonthPickerDialog) {
            // The cast relies on the wheel holding only MonthItem entries, as onShowDialog
            // supplies.
            val choose = binding.mOptionWheelLayout.wheelView.currentItem as MonthItem
            dialog.callback?.invoke(choose.value)
            dialog.dismissSafe()
        }
    }
    override fun onShowDialog() {
        val items: List<MonthItem> = mutableListOf<MonthItem>().apply {
            // i takes the values -2, -1 and 0, and each is passed to DateUtils.getDate with
            // Calendar.MONTH, giving three entries in that order.
            for (i in -2..0) {
                add(
                    MonthItem(
                        DateUtils.format(
                            DateUtils.getDate(i,Calendar.MONTH), "yyyy-MM"
                        )
                    )
                )
            }
        }

        getBinding()?.mOptionWheelLayout?.let {
            it.setData(items)
            // A fresh MonthItem equals a listed one with the same value because MonthItem is a
            // data class.
            selected?.let { ss ->
                it.setDefaultValue(MonthItem(ss))
            }
        }
    }
}
