package com.calmedor.calendarview;

import android.content.Context;
import android.widget.LinearLayout;

import java.util.Calendar;

/**
 * Row of weekday names above the month. Subclasses add one child per weekday.
 * weekStart is the first day of the week as in java.util.Calendar: 1 Sunday, 2 Monday, 7 Saturday.
 */
public class WeekBar extends LinearLayout {

    public WeekBar(Context context) {
        super(context);
        setOrientation(HORIZONTAL);
    }

    /** A day was selected; isClick is false when it was set from code. */
    public void onDateSelected(CalendarDate calendar, int weekStart, boolean isClick) {
    }

    public void onWeekStartChange(int weekStart) {
    }

    /** Column of the day's weekday in this bar. */
    protected int getViewIndexByCalendar(CalendarDate calendar, int weekStart) {
        Calendar date = Calendar.getInstance();
        date.clear();
        date.set(calendar.getYear(), calendar.getMonth() - 1, calendar.getDay());
        return (date.get(Calendar.DAY_OF_WEEK) - weekStart + 7) % 7;
    }
}
