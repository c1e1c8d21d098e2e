/*
 * Draws the single row of a week view for range selection. Vertical positions come from the cell
 * height and the text baseline alone, with no row offset. Selected days get a circle plus a
 * half-cell band at a range start or end, and scheme days get an outline circle. The shared radius
 * is set in onPreviewHook.
 */
package com.calmedor.live.widget.calendar;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;

import com.calmedor.calendarview.CalendarDate;
import com.calmedor.calendarview.RangeWeekView;

public class PiuRangeWeekView extends RangeWeekView {

    /**
     * Two fifths of the smaller cell side; it stays 0 until onPreviewHook runs.
     */
    private int mRadius;

    public PiuRangeWeekView(Context context) {
        super(context);
    }

    @Override
    public void onDrawScheme(Canvas canvas, CalendarDate calendar, int x, boolean hasScheme) {
        canvas.drawCircle(x + mItemWidth / 2, mItemHeight / 2, mRadius, mSchemePaint);
    }

    @Override
    public boolean onDrawSelected(Canvas canvas, CalendarDate calendar, int x, boolean isSelected,
                                     boolean isRangeStart, boolean isRangeEnd) {
        final int cx = x + mItemWidth / 2;
        // Only x is passed in, so the vertical center is half the cell height in the row's own
        // coordinates.
        final int cy = mItemHeight / 2;
        if (isRangeStart) {
            // A single-day range fills the full cell width with no circle, while a start alone
            // extends left and an end alone extends right of the center.
            if (isRangeEnd) {
                canvas.drawRect(x, cy - mRadius, x + mItemWidth, cy + mRadius, mSelectedPaint);
            } else {
                canvas.drawRect(x, cy - mRadius, cx, cy + mRadius, mSelectedPaint);
                canvas.drawCircle(cx, cy, mRadius, mSelectedPaint);
            }
        } else {
            if (isRangeEnd) {
                canvas.drawRect(cx, cy - mRadius, x + mItemWidth, cy + mRadius, mSelectedPaint);
            }
            canvas.drawCircle(cx, cy, mRadius, mSelectedPaint);
        }
        return false;
    }

    @Override
    public void onDrawText(Canvas canvas, CalendarDate calendar, int x, boolean hasScheme,
                              boolean isSelected) {
        // Unlike the month views, this method leaves the bold setting of the paints untouched.
        float cy = mTextBaseLine;
        int cx = x + mItemWidth / 2;
        boolean isInRange = isInRange(calendar);
        boolean isClick = onCalendarIntercept(calendar);
        // Paint precedence matches the month views: selected, then today, then scheme or
        // current-month paint for in-range days that are not intercepted.
        if (isSelected) {
            canvas.drawText(String.valueOf(calendar.getDay()), cx, cy, mSelectTextPaint);
        } else if (hasScheme) {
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
        // The division truncates before the multiply: a smaller side of 84 gives 84 / 5 = 16, then
        // 32, whereas 80 also gives 32.
        mRadius = Math.min(mItemWidth, mItemHeight) / 5 * 2;
        mSchemePaint.setStyle(Paint.Style.STROKE);
    }
}
