/*
 * Shows a bottom-sheet calendar for picking a date range and passes the chosen start and end days
 * to `callback`. Callers set `startDate`, `endDate` and `callback` before showing it.
 * `onShowDialog` preselects that range, using today where a date is null, and writes a "(UTC+8)
 * yyyy-MM" label whose prefix is bold and highlighted. Paging by the arrow buttons or by swiping
 * rewrites the label for the visible month. Confirm reports the range and then dismisses, and
 * dismissal clears `callback`.
 */
package com.calmedor.live.modules.guild.dialog

import android.graphics.Typeface
import android.text.style.StyleSpan
import com.blankj.utilcode.util.ColorUtils
import com.calmedor.calendarview.CalendarDate
import com.calmedor.calendarview.CalendarView
import com.drake.spannable.span.ColorSpan
import com.calmedor.live.R
import com.calmedor.live.base.utils.setDebouncedOnClickListener
import com.calmedor.live.dialog.BaseBottomSheetDialog
import app.ui.binding.ChooseRangeDateDialogBinding
import com.drake.spannable.addSpan
import com.drake.spannable.setSpan
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale

class CalendarRangeDialog : BaseBottomSheetDialog<ChooseRangeDateDialogBinding>(ChooseRangeDateBindingInflater) {

    /**
     * Read only in `onShowDialog`, where null falls back to the current date; `endDate` works the
     * same way.
     */
    var startDate: Date? = null
    var endDate: Date? = null
    /**
     * Receives the start and end days on confirm. It is nulled on dismiss, so a reused instance
     * needs it assigned again before the next show.
     */
    var callback: ((CalendarDate, CalendarDate) -> Unit)? = null

    override fun onCreateDialog() {
        // The user is meant to close the dialog through the cancel and confirm buttons rather than
        // by a back press or an outside touch.
        setCancelable(false)
        // If there is no binding, no listeners are wired.
        val binding = getBinding() ?: return

        binding.apply {
            mCancel.setDebouncedOnClickListener {
                dismissSafe()
            }
            mConfirm.setDebouncedOnClickListener {
                confirmSelection(this)
            }
            mStartArrow.setDebouncedOnClickListener {
                scrollPrevMonth(this)
            }
            mEndArrow.setDebouncedOnClickListener {
                scrollNextMonth(this)
            }
            // Keeps the label matched to whichever month page is visible after a swipe or an arrow
            // scroll.
            mCalendarView.setOnMonthChangeListener { year, month ->
                updateTimeLabel(this, year, month)
            }
            mCalendarView.setOnCalendarRangeSelectListener(object : CalendarView.OnCalendarRangeSelectListener {
                override fun onCalendarSelectOutOfRange(calendar: CalendarDate?) {}
                override fun onSelectOutOfRange(start: CalendarDate?, end: CalendarDate?, isOutOfMinRange: Boolean) {}
                override fun onCalendarRangeSelect(start: CalendarDate?, end: CalendarDate?, isEnd: Boolean) {}
            })
            mCalendarView.setOnCalendarInterceptListener(object : CalendarView.OnCalendarInterceptListener {
                override fun onCalendarIntercept(calendar: CalendarDate?): Boolean = false
                override fun onCalendarInterceptClick(calendar: CalendarDate?, isClick: Boolean) {}
            })
        }
    }

    override fun onShowDialog() {
        val binding = getBinding() ?: return

        val startCal = Calendar.getInstance().apply {
            time = startDate ?: Date()
        }
        val endCal = Calendar.getInstance().apply {
            time = endDate ?: Date()
        }

        val labelFormat = SimpleDateFormat("yyyy-MM", Locale.CHINA)
        // The label shows the end date's month, so a range ending in the third month reads
        // "(UTC+8) yyyy-03".
        val timeLabel = "(UTC+8) ".setSpan(
            listOf(ColorSpan(ColorUtils.getColor(R.color.piu_highlight_text)), StyleSpan(Typeface.BOLD))
        ).addSpan(labelFormat.format(endCal.time))
        binding.mTime.text = timeLabel

        binding.mCalendarView.setSelectCalendarRange(
            CalendarDate().apply {
                year = startCal.get(Calendar.YEAR)
                // `Calendar.MONTH` counts from zero, so adding one yields 1 to 12; January's 0
                // becomes 1.
                month = startCal.get(Calendar.MONTH) + 1
                day = startCal.get(Calendar.DAY_OF_MONTH)
            },
            CalendarDate().apply {
                year = endCal.get(Calendar.YEAR)
                month = endCal.get(Calendar.MONTH) + 1
                day = endCal.get(Calendar.DAY_OF_MONTH)
            }
        )
    }

    override fun onDismissDialog() {
        // Drops the caller's lambda before the base dismissal, so the dialog holds no reference to
        // it afterwards.
        callback = null
        super.onDismissDialog()
    }

    private fun updateTimeLabel(binding: ChooseRangeDateDialogBinding, year: Int, month: Int) {
        // The month is clamped to 1 to 12 and padded to two digits: month 3 of year Y gives
        // "Y-03", and an out-of-range 0 gives "Y-01".
        val formatted = "$year-${month.coerceIn(1, 12).toString().padStart(2, '0')}"
        val annotated = "(UTC+8) ".setSpan(
            listOf(ColorSpan(ColorUtils.getColor(R.color.piu_highlight_text)), StyleSpan(Typeface.BOLD))
        ).addSpan(formatted)
        binding.mTime.text = annotated
    }

    private fun scrollNextMonth(binding: ChooseRangeDateDialogBinding) {
        binding.mCalendarView.scrollToNext()
    }

    private fun scrollPrevMonth(binding: ChooseRangeDateDialogBinding) {
        binding.mCalendarView.scrollToPre()
    }

    private fun confirmSelection(binding: ChooseRangeDateDialogBinding) {
        // The range list's first and last entries are used as the start and end days.
        val selected = binding.mCalendarView.selectCalendarRange
        if (selected.isNotEmpty()) {
            callback?.invoke(selected.first(), selected.last())
        } else {
            // With no range, the single selected day is reported as both start and end.
            val current = binding.mCalendarView.selectedCalendar
            callback?.invoke(current!!, current)
        }
        // Dismissing after the callback runs means `onDismissDialog` nulls it only once the result
        // has been delivered.
        dismissSafe()
    }
}
