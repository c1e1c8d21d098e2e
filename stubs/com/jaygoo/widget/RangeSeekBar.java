// Stand-in for RangeSeekBar (com.github.Jay-Goo:RangeSeekBar, not served): a single-thumb seek bar over a float range.
package com.jaygoo.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import androidx.annotation.DrawableRes;
import androidx.core.content.ContextCompat;

public class RangeSeekBar extends View {
    /**
     * Only one thumb exists here; the library's RangeSeekBar also has a right thumb, returned by
     * getRightSeekBar, for its range mode.
     */
    private final SeekBar leftSeekBar = new SeekBar();
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private float min = 0f;
    private float max = 100f;
    private Drawable progressDrawable;
    private OnRangeChangedListener listener;

    public RangeSeekBar(Context context) {
        this(context, null);
    }

    public RangeSeekBar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public SeekBar getLeftSeekBar() {
        return leftSeekBar;
    }

    public void setOnRangeChangedListener(OnRangeChangedListener listener) {
        this.listener = listener;
    }

    /** Sets the range and clamps the value into it. */
    public void setRange(float min, float max) {
        // A max not above min is silently ignored here, while the library's setRange throws
        // IllegalArgumentException.
        if (max <= min) return;
        this.min = min;
        this.max = max;
        setProgress(leftSeekBar.progress);
    }

    public void setProgress(float value) {
        update(value, false);
    }

    /** The drawable of the track part before the thumb. */
    public void setProgressDrawableId(@DrawableRes int id) {
        progressDrawable = ContextCompat.getDrawable(getContext(), id);
        invalidate();
    }

    private void update(float value, boolean fromUser) {
        leftSeekBar.progress = Math.max(min, Math.min(max, value));
        invalidate();
        // The right value passed is always max in this stub, unlike the library's range mode,
        // where it is the right thumb's value.
        if (listener != null) listener.onRangeChanged(this, leftSeekBar.progress, max, fromUser);
    }

    private float radius() {
        return Math.max(1f, getHeight() / 2f);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float r = radius();
        float start = getPaddingLeft() + r;
        float end = getWidth() - getPaddingRight() - r;
        float x = start + (end - start) * (leftSeekBar.progress - min) / (max - min);
        float cy = getHeight() / 2f;
        float track = Math.max(1f, r / 3);
        paint.setColor(Color.argb(0x66, 0xFF, 0xFF, 0xFF));
        canvas.drawRect(start, cy - track, end, cy + track, paint);
        if (progressDrawable != null) {
            progressDrawable.setBounds((int) start, (int) (cy - track), (int) x, (int) (cy + track));
            progressDrawable.draw(canvas);
        } else {
            paint.setColor(Color.WHITE);
            canvas.drawRect(start, cy - track, x, cy + track, paint);
        }
        paint.setColor(Color.WHITE);
        canvas.drawCircle(x, cy, r, paint);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!isEnabled()) return false;
        float r = radius();
        float start = getPaddingLeft() + r;
        float end = getWidth() - getPaddingRight() - r;
        float value = end > start ? min + (max - min) * (event.getX() - start) / (end - start) : min;
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                getParent().requestDisallowInterceptTouchEvent(true);
                if (listener != null) listener.onStartTrackingTouch(this, true);
                update(value, true);
                return true;
            case MotionEvent.ACTION_MOVE:
                update(value, true);
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                getParent().requestDisallowInterceptTouchEvent(false);
                if (event.getActionMasked() == MotionEvent.ACTION_UP) update(value, true);
                if (listener != null) listener.onStopTrackingTouch(this, true);
                return true;
            default:
                return super.onTouchEvent(event);
        }
    }
}
