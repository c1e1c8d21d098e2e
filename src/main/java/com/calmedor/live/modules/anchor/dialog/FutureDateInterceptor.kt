/*
 * A calendar intercept rule that blocks dates later than the current moment.
 */
package com.calmedor.live.modules.anchor.dialog

import com.blankj.utilcode.util.TimeUtils
import com.calmedor.calendarview.CalendarDate
import com.calmedor.calendarview.CalendarInterceptListener

// 至少需要过去的时间
class FutureDateInterceptor : CalendarInterceptListener {
    override fun onCalendarIntercept(piuCalendar: CalendarDate): Boolean {
        // Returns true for any date whose millis exceed now, so a date one day ahead is
        // intercepted while today's earlier times are not.
        return piuCalendar.timeInMillis > TimeUtils.getNowMills()
    }

    override fun onCalendarInterceptClick(
        piuCalendar: CalendarDate,
        click: Boolean,
    ) {
    }
}
