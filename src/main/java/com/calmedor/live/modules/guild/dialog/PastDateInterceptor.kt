/*
 * Calendar intercept rule that compares each date's millisecond time with the current time.
 */
package com.calmedor.live.modules.guild.dialog

import com.blankj.utilcode.util.TimeUtils
import com.calmedor.calendarview.CalendarDate
import com.calmedor.calendarview.CalendarInterceptListener

// Blocks selection of dates later than the current time
class PastDateInterceptor : CalendarInterceptListener {
    /**
     * True means intercepted; a date equal to the current millisecond still passes.
     */
    override fun onCalendarIntercept(piuCalendar: CalendarDate): Boolean {
        val todayTimeInMillis = TimeUtils.getNowMills()
        return piuCalendar.timeInMillis > todayTimeInMillis
    }

    override fun onCalendarInterceptClick(piuCalendar: CalendarDate, isClick: Boolean) {

    }
}
