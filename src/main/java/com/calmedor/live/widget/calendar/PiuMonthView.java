/*
 * Draws month-grid day cells for the calendar library. Each day number is centered, days with a
 * scheme get an outlined circle and the selected day gets a circle in the selected paint. The
 * circle radius is set only in onPreviewHook from the inherited cell sizes, and all three draw
 * callbacks share it.
 */
package com.calmedor.live.widget.calendar;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;

import com.calmedor.calendarview.CalendarDate;
import com.calmedor.calendarview.MonthView;

public class PiuMonthView extends MonthView {

    /**
     * Circle radius, half the smaller cell side; it stays 0 until onPreviewHook runs.
     */
    private int mRadius;

    public PiuMonthView(Context context) {
        super(context);
    }

    @Override
    public void onDrawScheme(Canvas canvas, CalendarDate calendar, int x, int y) {
        canvas.drawCircle(x + mItemWidth / 2, y + mItemHeight / 2, mRadius, mSchemePaint);
    }

    @Override
    public boolean onDrawSelected(Canvas canvas, CalendarDate calendar, int x, int y,
                                     boolean hasScheme) {
        canvas.drawCircle(x + mItemWidth / 2, y + mItemHeight / 2, mRadius, mSelectedPaint);
        return false;
    }

    @Override
    public void onDrawText(Canvas canvas, CalendarDate calendar, int x, int y, boolean hasScheme,
                              boolean isSelected) {
        // Bold is switched off on both day paints on every text draw, whatever state they were
        // left in.
        mCurMonthTextPaint.setFakeBoldText(false);
        mOtherMonthTextPaint.setFakeBoldText(false);
        int cx = x + mItemWidth / 2;
        float cy = y + mTextBaseLine;
        boolean isInRange = isInRange(calendar);
        // A day the calendar intercepts is drawn with the other-month paint even when it falls in
        // the current month and range.
        boolean isClick = onCalendarIntercept(calendar);
        if (isSelected) {
            canvas.drawText(String.valueOf(calendar.getDay()), cx, cy, mSelectTextPaint);
        } else if (hasScheme) {
            // Precedence: today's paint first, then the scheme paint only for a current-month,
            // in-range, non-intercepted day, and otherwise the other-month paint.
            canvas.drawText(String.valueOf(calendar.getDay()), cx, cy,
                    calendar.isCurrentDay() ? mCurDayTextPaint
                            : calendar.isCurrentMonth() && isInRange && !isClick ? mSchemeTextPaint : mOtherMonthTextPaint);

        } else {
            // Same precedence as the scheme branch, with the current-month paint in place of the
            // scheme paint.
            canvas.drawText(String.valueOf(calendar.getDay()), cx, cy,
                    calendar.isCurrentDay() ? mCurDayTextPaint
                            : calendar.isCurrentMonth() && isInRange && !isClick ? mCurMonthTextPaint
                            : mOtherMonthTextPaint);
        }
    }

    @Override
    public void onPreviewHook() {
        // For example, a 100 by 80 cell gives a radius of 40, so the circle touches the cell's top
        // and bottom edges.
        mRadius = Math.min(mItemWidth, mItemHeight) / 2;
        // Only the scheme paint is switched to outline style here.
        mSchemePaint.setStyle(Paint.Style.STROKE);
    }

}
