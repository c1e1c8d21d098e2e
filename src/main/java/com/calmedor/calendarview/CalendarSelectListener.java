package com.calmedor.calendarview;

/**
 * Range selection callbacks for one day at a time.
 */
public interface CalendarSelectListener {
    void onCalendarSelectOutOfRange(CalendarDate calendar);

    void onSelectOutOfRange(CalendarDate calendar, boolean isOutOfMinRange);

    void onCalendarRangeSelect(CalendarDate calendar, boolean isEnd);
}
