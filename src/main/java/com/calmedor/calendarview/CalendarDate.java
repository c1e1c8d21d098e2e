/*
 * Holds one calendar day with a 1-based month plus two display flags set by CalendarView.
 * Ordering, equality and hashing all go through key, which packs year, month and day into one int.
 * The two flags are ignored there, so the same day from two different month pages compares equal.
 */
package com.calmedor.calendarview;

import java.io.Serializable;
import java.util.Calendar;

/**
 * A day on the calendar: year, month (1..12) and day, plus whether it lies in the month shown
 * and whether it is today.
 */
public class CalendarDate implements Serializable, Comparable<CalendarDate> {

    private int year;
    private int month;
    private int day;
    private boolean currentMonth;
    private boolean currentDay;

    public int getYear() {
        return year;
    }

    public void setYear(int year) {
        this.year = year;
    }

    public int getMonth() {
        return month;
    }

    public void setMonth(int month) {
        this.month = month;
    }

    public int getDay() {
        return day;
    }

    public void setDay(int day) {
        this.day = day;
    }

    public boolean isCurrentMonth() {
        return currentMonth;
    }

    public void setCurrentMonth(boolean currentMonth) {
        this.currentMonth = currentMonth;
    }

    public boolean isCurrentDay() {
        return currentDay;
    }

    public void setCurrentDay(boolean currentDay) {
        this.currentDay = currentDay;
    }

    /** Start of this day in the default time zone. */
    public long getTimeInMillis() {
        // clear() zeroes the time fields, so the result is midnight at the start of the day.
        Calendar calendar = Calendar.getInstance();
        calendar.clear();
        // Calendar months are 0-based, so the stored 1..12 month is shifted down by one.
        calendar.set(year, month - 1, day);
        return calendar.getTimeInMillis();
    }

    static CalendarDate of(Calendar calendar) {
        CalendarDate date = new CalendarDate();
        date.year = calendar.get(Calendar.YEAR);
        // Shifted up by one to keep the 1..12 convention used everywhere else in this class.
        date.month = calendar.get(Calendar.MONTH) + 1;
        date.day = calendar.get(Calendar.DAY_OF_MONTH);
        return date;
    }

    private int key() {
        // For valid months and days the packing keeps date order: month 3, day 5 adds 305, which
        // always sorts below month 4's 400s.
        return year * 10000 + month * 100 + day;
    }

    @Override
    public int compareTo(CalendarDate other) {
        return Integer.compare(key(), other.key());
    }

    @Override
    public boolean equals(Object o) {
        // Compares only the packed day, so the currentMonth and currentDay flags play no part in
        // equality.
        return o instanceof CalendarDate && ((CalendarDate) o).key() == key();
    }

    @Override
    public int hashCode() {
        return key();
    }

    @Override
    public String toString() {
        return String.valueOf(key());
    }
}
