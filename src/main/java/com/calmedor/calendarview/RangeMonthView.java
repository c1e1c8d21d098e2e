package com.calmedor.calendarview;

import android.content.Context;
import android.graphics.Canvas;

/**
 * Month grid for range selection. isRangeStart / isRangeEnd tell whether the day before / after
 * in the same row is selected too, so the band can join neighbouring cells.
 */
public abstract class RangeMonthView extends BaseView {

    public RangeMonthView(Context context) {
        super(context);
    }

    public abstract boolean onDrawSelected(Canvas canvas, CalendarDate calendar, int x, int y,
                                           boolean isSelected, boolean isRangeStart, boolean isRangeEnd);

    public abstract void onDrawScheme(Canvas canvas, CalendarDate calendar, int x, int y,
                                      boolean hasScheme);

    public abstract void onDrawText(Canvas canvas, CalendarDate calendar, int x, int y,
                                    boolean hasScheme, boolean isSelected);

    @Override
    void onDrawItem(Canvas canvas, int index, int x, int y) {
        CalendarDate calendar = mItems.get(index);
        boolean selected = isSelectedAt(index);
        if (selected) {
            boolean before = index % 7 != 0 && isSelectedAt(index - 1);
            boolean after = index % 7 != 6 && isSelectedAt(index + 1);
            onDrawSelected(canvas, calendar, x, y, true, before, after);
        }
        onDrawText(canvas, calendar, x, y, false, selected);
    }
}
