/*
 * Abstract month grid for CalendarView, which passes in the days through setItems and sets itself
 * as mDelegate. The days are laid out seven per row: each cell is mItemHeight tall and one seventh
 * of the width. onDraw gives each cell's index and top-left corner to the subclass's onDrawItem.
 * isSelectedAt and onCalendarIntercept ask the delegate about selection and blocked days, and a
 * tap's ACTION_UP is mapped back to a cell and reported through mDelegate.onDayClicked.
 */
package com.calmedor.calendarview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

/**
 * Grid of days, seven columns, drawn by the subclass hooks. The owning {@link CalendarView}
 * hands in the days and answers selection and intercept questions.
 */
public abstract class BaseView extends View {

    /**
     * Set in onSizeChanged to a seventh of the width, and zero until then, which is why
     * onTouchEvent ignores taps before the first layout.
     */
    protected int mItemWidth;
    /**
     * Fixed at 44dp in the constructor, converted to pixels for the current screen density.
     */
    protected int mItemHeight;
    /** Text baseline measured from the top of a cell. */
    protected float mTextBaseLine;

    protected final Paint mCurMonthTextPaint = textPaint(0xFF222222);
    protected final Paint mOtherMonthTextPaint = textPaint(0xFFB0B0B0);
    protected final Paint mCurDayTextPaint = textPaint(0xFFE53935);
    protected final Paint mSchemeTextPaint = textPaint(0xFF222222);
    protected final Paint mSelectTextPaint = textPaint(Color.WHITE);
    protected final Paint mSchemePaint = fillPaint(0xFF9E9E9E);
    protected final Paint mSelectedPaint = fillPaint(0xFF7B5CFA);

    CalendarView mDelegate;
    List<CalendarDate> mItems = new ArrayList<>();

    public BaseView(Context context) {
        super(context);
        mItemHeight = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 44,
                getResources().getDisplayMetrics());
        float textSize = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 14,
                getResources().getDisplayMetrics());
        for (Paint paint : new Paint[]{mCurMonthTextPaint, mOtherMonthTextPaint, mCurDayTextPaint,
                mSchemeTextPaint, mSelectTextPaint}) {
            paint.setTextSize(textSize);
        }
        Paint.FontMetrics metrics = mCurMonthTextPaint.getFontMetrics();
        // Ascent is negative and descent positive, so subtracting their average from half the cell
        // height puts the text's visual centre on the cell's middle.
        mTextBaseLine = mItemHeight / 2f - (metrics.ascent + metrics.descent) / 2f;
    }

    private static Paint textPaint(int color) {
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setColor(color);
        paint.setTextAlign(Paint.Align.CENTER);
        return paint;
    }

    private static Paint fillPaint(int color) {
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setColor(color);
        paint.setStyle(Paint.Style.FILL);
        return paint;
    }

    /** True when the day lies inside the calendar's selectable span (no bounds are set here). */
    protected boolean isInRange(CalendarDate calendar) {
        return true;
    }

    /** True when the intercept listener blocks the day. */
    protected boolean onCalendarIntercept(CalendarDate calendar) {
        return mDelegate != null && mDelegate.isIntercepted(calendar);
    }

    /** Called once the cell size is known, before drawing. */
    protected void onPreviewHook() {
    }

    /**
     * The list is kept, not copied, and requestLayout is needed because the row count, and so the
     * height, can change with the list size.
     */
    void setItems(List<CalendarDate> items) {
        mItems = items;
        requestLayout();
        invalidate();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Rounds up to whole rows: 42 days give (42 + 6) / 7 = 6 rows, 36 give 6, and an empty
        // list gives height zero.
        int rows = (mItems.size() + 6) / 7;
        setMeasuredDimension(MeasureSpec.getSize(widthMeasureSpec), rows * mItemHeight);
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // Integer division leaves up to six pixels unused at the right edge; a 1000px width gives
        // cells of 142px.
        mItemWidth = w / 7;
        onPreviewHook();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        for (int i = 0; i < mItems.size(); i++) {
            // Index 9 lands in row 1, column 2, so x = 2 * mItemWidth and y = mItemHeight.
            onDrawItem(canvas, i, (i % 7) * mItemWidth, (i / 7) * mItemHeight);
        }
    }

    abstract void onDrawItem(Canvas canvas, int index, int x, int y);

    boolean isSelectedAt(int index) {
        return index >= 0 && index < mItems.size() && mDelegate != null
                && mDelegate.isSelected(mItems.get(index));
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_UP && mItemWidth > 0 && mDelegate != null) {
            // The column is clamped to 6 so a tap in the few pixels past seven full cells still
            // maps to the last column.
            int index = (int) (event.getY() / mItemHeight) * 7
                    + Math.min(6, (int) (event.getX() / mItemWidth));
            if (index >= 0 && index < mItems.size()) {
                mDelegate.onDayClicked(mItems.get(index));
                performClick();
            }
        }
        // Returning true for every action, including ACTION_DOWN, is what keeps the rest of the
        // gesture coming to this view so ACTION_UP arrives.
        return true;
    }

    @Override
    public boolean performClick() {
        return super.performClick();
    }
}
