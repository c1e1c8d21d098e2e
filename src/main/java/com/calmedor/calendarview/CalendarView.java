/*
 * Builds its children by reflection from fixed class names: a week bar on top, then one BaseView
 * holding 42 days that start on the Sunday on or before the 1st of the shown month. The month view
 * calls back into isSelected, isIntercepted and onDayClicked. Those calls read and change the
 * shared selected, rangeStart and rangeEnd state, then repaint. Range mode starts the first time
 * setSelectCalendarRange or setOnCalendarRangeSelectListener is called. It swaps in a different
 * month view class and does not switch back.
 */
package com.calmedor.calendarview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

/**
 * Month calendar: a {@link WeekBar} over a six-week grid of the shown month, paged with
 * scrollToPre / scrollToNext. It selects one day, or a start and end day once a range is set or
 * a range listener is given. Days the intercept listener blocks can't be selected.
 * <p>
 * The layouts name no view classes, so the app's own week bar and month views are created by
 * name; the week starts on Sunday.
 */
public class CalendarView extends LinearLayout {

    /**
     * Loaded by name through create, so these classes must have a public constructor taking only a
     * Context.
     */
    private static final String WEEK_BAR = "com.calmedor.live.widget.calendar.PiuWeekBar";
    private static final String MONTH_VIEW = "com.calmedor.live.widget.calendar.PiuMonthView";
    private static final String RANGE_MONTH_VIEW = "com.calmedor.live.widget.calendar.PiuRangeMonthView";

    private final int weekStart = Calendar.SUNDAY;
    private WeekBar weekBar;
    private BaseView monthView;
    private boolean rangeMode;
    private int shownYear;
    private int shownMonth;
    private CalendarDate selected;
    private CalendarDate rangeStart;
    private CalendarDate rangeEnd;
    private OnMonthChangeListener monthChangeListener;
    private CalendarInterceptListener interceptListener;
    private OnCalendarRangeSelectListener rangeSelectListener;

    public CalendarView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        selected = today();
        shownYear = selected.getYear();
        shownMonth = selected.getMonth();
        // If the app's week bar class can't be built, the plain WeekBar is used instead; the month
        // view has no such fallback.
        weekBar = create(WEEK_BAR, WeekBar.class);
        if (weekBar == null) {
            weekBar = new WeekBar(context);
        }
        addView(weekBar, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        weekBar.onWeekStartChange(weekStart);
        setMonthView(MONTH_VIEW);
        weekBar.onDateSelected(selected, weekStart, false);
    }

    private <T extends View> T create(String className, Class<T> type) {
        try {
            // Any lookup, constructor or cast failure, including an exception thrown inside the
            // constructor, comes back as null rather than propagating.
            return type.cast(Class.forName(className).getConstructor(Context.class).newInstance(getContext()));
        } catch (ReflectiveOperationException | ClassCastException e) {
            return null;
        }
    }

    private void setMonthView(String className) {
        BaseView view = create(className, BaseView.class);
        if (view == null) {
            // A missing month view class fails here at construction time, not later at draw time.
            throw new IllegalStateException("Month view not found: " + className);
        }
        if (monthView != null) {
            removeView(monthView);
        }
        monthView = view;
        // The delegate must be set before the view draws or is tapped, since BaseView asks it for
        // selection and intercept state.
        monthView.mDelegate = this;
        addView(monthView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        // The new view starts with an empty list, so it has to be refilled for the current
        // shownYear and shownMonth.
        showMonth();
    }

    private void enterRangeMode() {
        if (!rangeMode) {
            // Set before setMonthView so that a second call can't rebuild the range view again.
            rangeMode = true;
            setMonthView(RANGE_MONTH_VIEW);
        }
    }

    private static CalendarDate today() {
        return CalendarDate.of(Calendar.getInstance());
    }

    /** Fills six weeks starting on the week start on or before the 1st of the shown month. */
    private void showMonth() {
        Calendar day = Calendar.getInstance();
        day.clear();
        day.set(shownYear, shownMonth - 1, 1);
        // Steps back to the week start: if the 1st falls on a Wednesday (DAY_OF_WEEK 4), (4 - 1 +
        // 7) % 7 = 3 days back gives the Sunday; if the 1st is a Sunday, nothing moves.
        day.add(Calendar.DAY_OF_MONTH, -((day.get(Calendar.DAY_OF_WEEK) - weekStart + 7) % 7));
        CalendarDate now = today();
        List<CalendarDate> items = new ArrayList<>(42);
        for (int i = 0; i < 42; i++) {
            CalendarDate date = CalendarDate.of(day);
            // The lead-in and trailing days of the neighbouring months get currentMonth false,
            // which also makes onDayClicked ignore them.
            date.setCurrentMonth(date.getYear() == shownYear && date.getMonth() == shownMonth);
            date.setCurrentDay(date.equals(now));
            items.add(date);
            day.add(Calendar.DAY_OF_MONTH, 1);
        }
        monthView.setItems(items);
    }

    private void moveMonth(int delta) {
        // Counts months from zero so that year wrapping falls out of the division: month 1 with
        // delta -1 gives year * 12 - 1, which is month 12 of the year before.
        int index = shownYear * 12 + shownMonth - 1 + delta;
        shownYear = index / 12;
        shownMonth = index % 12 + 1;
        showMonth();
        if (monthChangeListener != null) {
            monthChangeListener.onMonthChange(shownYear, shownMonth);
        }
    }

    public void scrollToNext() {
        moveMonth(1);
    }

    public void scrollToPre() {
        moveMonth(-1);
    }

    boolean isIntercepted(CalendarDate calendar) {
        return interceptListener != null && interceptListener.onCalendarIntercept(calendar);
    }

    boolean isSelected(CalendarDate calendar) {
        if (!rangeMode) {
            return calendar.equals(selected);
        }
        if (rangeStart == null) {
            return false;
        }
        if (rangeEnd == null) {
            return calendar.equals(rangeStart);
        }
        // Both ends are inclusive, because compareTo works on the packed day key.
        return calendar.compareTo(rangeStart) >= 0 && calendar.compareTo(rangeEnd) <= 0;
    }

    /** Only days of the shown month respond to a tap. */
    void onDayClicked(CalendarDate calendar) {
        if (!calendar.isCurrentMonth()) {
            return;
        }
        if (isIntercepted(calendar)) {
            interceptListener.onCalendarInterceptClick(calendar, true);
            return;
        }
        if (rangeMode) {
            // A tap starts a new range when there is no start yet, when both ends are already set,
            // or when it falls before the start. Otherwise it sets the end, so tapping the start
            // day again gives a one-day range. With the start on the 10th, a tap on the 15th sets
            // the end, and a later tap on the 12th starts over from the 12th.
            if (rangeStart == null || rangeEnd != null || calendar.compareTo(rangeStart) < 0) {
                rangeStart = calendar;
                rangeEnd = null;
            } else {
                rangeEnd = calendar;
            }
            selected = calendar;
            if (rangeSelectListener != null) {
                // The end passed is null while only a start is chosen, which is what isEnd false
                // signals.
                rangeSelectListener.onCalendarRangeSelect(rangeStart, rangeEnd, rangeEnd != null);
            }
        } else {
            selected = calendar;
        }
        // The month view only needs a redraw, since selection is read through isSelected while it
        // draws.
        weekBar.onDateSelected(calendar, weekStart, true);
        monthView.invalidate();
    }

    /** The selected day; in range mode the last day tapped. */
    public CalendarDate getSelectedCalendar() {
        return selected;
    }

    /** Every day from the range's start to its end; empty until both are chosen. */
    public List<CalendarDate> getSelectCalendarRange() {
        List<CalendarDate> days = new ArrayList<>();
        if (!rangeMode || rangeStart == null || rangeEnd == null) {
            return days;
        }
        Calendar day = Calendar.getInstance();
        day.clear();
        // Walks a real Calendar rather than adding to day numbers, so month and year rollovers
        // come out right. The dates created have both display flags false.
        day.set(rangeStart.getYear(), rangeStart.getMonth() - 1, rangeStart.getDay());
        CalendarDate date = CalendarDate.of(day);
        while (date.compareTo(rangeEnd) <= 0) {
            days.add(date);
            day.add(Calendar.DAY_OF_MONTH, 1);
            date = CalendarDate.of(day);
        }
        return days;
    }

    /** Selects the range and shows the end day's month. */
    public void setSelectCalendarRange(CalendarDate start, CalendarDate end) {
        enterRangeMode();
        // Order is normalised, so passing the end before the start gives the same range. Neither
        // the range nor the month-change listener is called here.
        rangeStart = start.compareTo(end) <= 0 ? start : end;
        rangeEnd = start.compareTo(end) <= 0 ? end : start;
        selected = rangeEnd;
        shownYear = rangeEnd.getYear();
        shownMonth = rangeEnd.getMonth();
        showMonth();
        // The week bar is told with false, the same value the constructor uses, whereas a tap
        // passes true.
        weekBar.onDateSelected(rangeEnd, weekStart, false);
    }

    public void setOnMonthChangeListener(OnMonthChangeListener listener) {
        monthChangeListener = listener;
    }

    public void setOnCalendarInterceptListener(CalendarInterceptListener listener) {
        interceptListener = listener;
        // Redraws so that days now blocked or unblocked by the new listener show at once.
        monthView.invalidate();
    }

    public void setOnCalendarRangeSelectListener(OnCalendarRangeSelectListener listener) {
        // Switching to range mode happens even if the listener is null.
        enterRangeMode();
        rangeSelectListener = listener;
    }

    public interface OnMonthChangeListener {
        void onMonthChange(int year, int month);
    }

    public interface OnCalendarInterceptListener extends CalendarInterceptListener {
    }

    public interface OnCalendarRangeSelectListener {
        void onCalendarSelectOutOfRange(CalendarDate calendar);

        void onSelectOutOfRange(CalendarDate start, CalendarDate end, boolean isOutOfMinRange);

        void onCalendarRangeSelect(CalendarDate start, CalendarDate end, boolean isEnd);
    }
}
