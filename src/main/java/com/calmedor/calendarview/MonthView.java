/*
 * Paints one day cell of a month grid for single selection: onDrawItem takes the day at index from
 * mItems, calls onDrawSelected only when isSelectedAt reports that index as selected, and then
 * calls onDrawText for every cell, passing the selected flag on.
 */
package com.calmedor.calendarview;

import android.content.Context;
import android.graphics.Canvas;

/**
 * Month grid for single-day selection.
 */
public abstract class MonthView extends BaseView {

    public MonthView(Context context) {
        super(context);
    }

    /** Draws the selection mark; returning true also draws the scheme. */
    public abstract boolean onDrawSelected(Canvas canvas, CalendarDate calendar, int x, int y,
                                           boolean hasScheme);

    public abstract void onDrawScheme(Canvas canvas, CalendarDate calendar, int x, int y);

    public abstract void onDrawText(Canvas canvas, CalendarDate calendar, int x, int y,
                                    boolean hasScheme, boolean isSelected);

    @Override
    void onDrawItem(Canvas canvas, int index, int x, int y) {
        CalendarDate calendar = mItems.get(index);
        boolean selected = isSelectedAt(index);
        if (selected) {
            onDrawSelected(canvas, calendar, x, y, false);
        }
        // Text is drawn after the mark, so it is painted on top of it.
        onDrawText(canvas, calendar, x, y, false, selected);
    }
}
