package com.calmedor.calendarview;

/**
 * Decides which days can't be selected. Clicks on them go to onCalendarInterceptClick instead.
 */
public interface CalendarInterceptListener {
    boolean onCalendarIntercept(CalendarDate calendar);

    void onCalendarInterceptClick(CalendarDate calendar, boolean isClick);
}
