/*
 * Shows a month calendar in a bottom sheet that cannot be cancelled, and reports the chosen day
 * through callback. The header is a bold, highlighted "(UTC+8) " prefix followed by the year and
 * month. On show that month comes from date, and afterwards from every month change, including
 * those caused by the arrow buttons. Confirm hands the selected calendar to callback and then
 * dismisses the sheet.
 */
package com.calmedor.live.modules.anchor.dialog

import android.graphics.Typeface
import android.text.style.StyleSpan
import com.blankj.utilcode.util.ColorUtils
import com.drake.spannable.span.ColorSpan
import com.calmedor.calendarview.CalendarDate
import com.calmedor.live.R
import com.calmedor.live.base.utils.setDebouncedOnClickListener
import com.calmedor.live.dialog.BaseBottomSheetDialog
import app.ui.binding.DialogChooseDateBinding
import com.drake.spannable.addSpan
import com.drake.spannable.setSpan
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale

/**
 * @des 筛选选择时间
 */
class DatePickerDialog : BaseBottomSheetDialog<DialogChooseDateBinding>(DateDialogInflater) {

    /**
     * Read only in onShowDialog, and only to choose the header month; null means the current time.
     */
    var date: Date? = null

    var callback: ((CalendarDate) -> Unit)? = null

    override fun onCreateDialog() {
        // Because the sheet cannot be cancelled, the Cancel and Confirm buttons are the way to
        // close it.
        setCancelable(false)
        binding?.run {
            mCancel.setDebouncedOnClickListener {
                dismissDialog(this@DatePickerDialog)
            }
            mConfirm.setDebouncedOnClickListener {
                confirmSelection(this, this@DatePickerDialog)
            }
            mStartArrow.setDebouncedOnClickListener {
                scrollToPreviousMonth(this)
            }
            mEndArrow.setDebouncedOnClickListener {
                scrollToNextMonth(this)
            }
            mCalendarView.setOnMonthChangeListener { y, m ->
                updateTimeText(this@DatePickerDialog, y, m)
            }
            mCalendarView.setOnCalendarInterceptListener(FutureDateInterceptor())
        }
    }

    override fun onShowDialog() {
        binding?.run {
            val calendar = Calendar.getInstance()
            calendar.time = date ?: Date()
            val sdf = SimpleDateFormat("yyyy-MM", Locale.CHINA)
            // The spans cover only the prefix; addSpan appends the formatted month as plain text.
            mTime.text = String.format("%s", "(UTC+8) ")
                .setSpan(
                    listOf(
                        ColorSpan(ColorUtils.getColor(R.color.piu_highlight_text)),
                        StyleSpan(Typeface.BOLD)
                    )
                )
                .addSpan(sdf.format(calendar.time))
        }
    }

    private fun dismissDialog(dialog: DatePickerDialog) {
        dialog.dismissSafe()
    }

    private fun scrollToNextMonth(binding: DialogChooseDateBinding) {
        binding.mCalendarView.scrollToNext()
    }

    private fun scrollToPreviousMonth(binding: DialogChooseDateBinding) {
        binding.mCalendarView.scrollToPre()
    }

    private fun confirmSelection(binding: DialogChooseDateBinding, dialog: DatePickerDialog) {
        val selected = binding.mCalendarView.selectedCalendar
        // With no callback set, the sheet still closes and the selection is dropped.
        dialog.callback?.invoke(selected)
        dialog.dismissSafe()
    }

    private fun updateTimeText(dialog: DatePickerDialog, y: Int, m: Int) {
        dialog.binding?.run {
            mTime.text = String.format("%s", "(UTC+8) ")
                .setSpan(listOf(ColorSpan(ColorUtils.getColor(R.color.piu_highlight_text)), StyleSpan(Typeface.BOLD)))
                .addSpan("$y-" + m.toString().padStart(2, '0'))
        }
    }
}
