/*
 * Paints one day cell of a week row for range selection: onDrawItem takes the day from mItems and,
 * for a selected day, tells onDrawSelected whether its neighbours in the row are selected too. It
 * then draws the text over it; the hooks take only x, so the y given to onDrawItem is not passed
 * on.
 */
package com.calmedor.calendarview;

import android.content.Context;
import android.graphics.Canvas;

/**
 * One week row for range selection; the hooks get no y because the row starts at 0.
 */
public abstract class RangeWeekView extends BaseView {

    public RangeWeekView(Context context) {
        super(context);
    }

    public abstract boolean onDrawSelected(Canvas canvas, CalendarDate calendar, int x,
                                           boolean isSelected, boolean isRangeStart, boolean isRangeEnd);

    public abstract void onDrawScheme(Canvas canvas, CalendarDate calendar, int x, boolean hasScheme);

    public abstract void onDrawText(Canvas canvas, CalendarDate calendar, int x, boolean hasScheme,
                                    boolean isSelected);

    @Override
    void onDrawItem(Canvas canvas, int index, int x, int y) {
        CalendarDate calendar = mItems.get(index);
        boolean selected = isSelectedAt(index);
        if (selected) {
            // index % 7 gives the column; at column 0 the && stops before isSelectedAt(index - 1),
            // and at column 6 before index + 1, so no cell outside the row is checked.
            boolean before = index % 7 != 0 && isSelectedAt(index - 1);
            boolean after = index % 7 != 6 && isSelectedAt(index + 1);
            onDrawSelected(canvas, calendar, x, true, before, after);
        }
        onDrawText(canvas, calendar, x, false, selected);
    }
}
