/*
 * Draws month-grid cells for range selection in the calendar library. Selected days get a circle,
 * and a half-cell band is added on one side when a day is a range start or a range end. Scheme
 * days get an outlined circle and the day numbers are centered. mRadius is set only in
 * onPreviewHook and shared by all the draw callbacks.
 */
package com.calmedor.live.widget.calendar;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;

import com.calmedor.calendarview.CalendarDate;
import com.calmedor.calendarview.RangeMonthView;

public class PiuRangeMonthView extends RangeMonthView {

    /**
     * Half the smaller cell side; it stays 0 until onPreviewHook runs.
     */
    private int mRadius;

    public PiuRangeMonthView(Context context) {
        super(context);
    }

    @Override
    public void onDrawScheme(Canvas canvas, CalendarDate calendar, int x, int y, boolean hasScheme) {
        canvas.drawCircle(x + mItemWidth / 2, y + mItemHeight / 2, mRadius, mSchemePaint);
    }

    @Override
    public boolean onDrawSelected(Canvas canvas, CalendarDate calendar, int x, int y,
                                     boolean isSelected, boolean isRangeStart, boolean isRangeEnd) {

        // The band is as tall as the circle, from cy - mRadius to cy + mRadius. For example, a
        // cell at x 0 that is 100 by 80 gives cx 50 and a radius of 40.
        final int cx = x + mItemWidth / 2;
        final int cy = y + mItemHeight / 2;
        if (isRangeStart) {
            // A day that is both start and end gets a band across the whole cell width and no
            // circle.
            if (isRangeEnd) {
                canvas.drawRect(x, cy - mRadius, x + mItemWidth, cy + mRadius, mSelectedPaint);
            } else {
                // Start only: a band from the left edge to the center, here 0 to 50, plus a circle
                // at the center.
                canvas.drawRect(x, cy - mRadius, cx, cy + mRadius, mSelectedPaint);
                canvas.drawCircle(cx, cy, mRadius, mSelectedPaint);
            }
        } else {
            if (isRangeEnd) {
                // End only: a band from the center to the right edge, here 50 to 100, before the
                // circle.
                canvas.drawRect(cx, cy - mRadius, x + mItemWidth, cy + mRadius, mSelectedPaint);
            }
            // Neither flag set: only the circle is drawn.
            canvas.drawCircle(cx, cy, mRadius, mSelectedPaint);
        }
        return false;
    }

    @Override
    public void onDrawText(Canvas canvas, CalendarDate calendar, int x, int y, boolean hasScheme,
                              boolean isSelected) {
        // Both day paints are reset to non-bold before each day is drawn.
        mCurMonthTextPaint.setFakeBoldText(false);
        mOtherMonthTextPaint.setFakeBoldText(false);
        int cx = x + mItemWidth / 2;
        float cy = y + mTextBaseLine;
        boolean isInRange = isInRange(calendar);
        // An intercepted day falls back to the other-month paint even inside the current month and
        // range.
        boolean isClick = onCalendarIntercept(calendar);
        if (isSelected) {
            canvas.drawText(String.valueOf(calendar.getDay()), cx, cy, mSelectTextPaint);
        } else if (hasScheme) {
            // Precedence: today's paint, then the scheme paint for a current-month, in-range,
            // non-intercepted day, else the other-month paint.
            canvas.drawText(String.valueOf(calendar.getDay()), cx, cy,
                    calendar.isCurrentDay() ? mCurDayTextPaint
                            : calendar.isCurrentMonth() && isInRange && !isClick ? mSchemeTextPaint : mOtherMonthTextPaint);

        } else {
            canvas.drawText(String.valueOf(calendar.getDay()), cx, cy,
                    calendar.isCurrentDay() ? mCurDayTextPaint
                            : calendar.isCurrentMonth() && isInRange && !isClick ? mCurMonthTextPaint
                            : mOtherMonthTextPaint);
        }
    }

    @Override
    public void onPreviewHook() {
        // For example, an 80 by 60 cell gives a radius of 30, the full half-height of the cell.
        mRadius = Math.min(mItemWidth, mItemHeight) / 2;
        mSchemePaint.setStyle(Paint.Style.STROKE);
    }

}
