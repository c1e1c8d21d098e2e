/*
 * Draws a round check box on a canvas from a few animated values: fill scale, fill colour, tick
 * length and tick opacity. setChecked updates the checked flag and the listener at once, then
 * either snaps those values to their end state or posts a runnable that starts the animations.
 * Each animator is stored in a shared list and feeds its value back through
 * PiuCheckBoxAnimatorListener into the static update methods, which set one value and invalidate.
 * onSizeChanged builds the tick path once per size and onDraw cuts a share of it each frame.
 */
package com.calmedor.live.widget;

import android.animation.ArgbEvaluator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PathMeasure;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;
import android.widget.Checkable;

import java.util.ArrayList;
import java.util.List;

import com.calmedor.live.R;

/**
 * Round check box. Checked, the circle fills with color_checked and a tick in color_tick is drawn;
 * unchecked, it shows color_unchecked inside a color_unchecked_stroke ring. A tap toggles it with
 * an animation of the given duration (ms); setChecked(boolean) changes it without one.
 */
public class PiuCheckBox extends View implements Checkable {

    private final int colorChecked;
    private final int colorTick;
    private final int colorUnchecked;
    private final int colorUncheckedStroke;
    private final int duration;
    /**
     * Width of the unchecked ring; it defaults to 1dp and also insets the circle radius in onDraw.
     */
    private final float strokeWidth;

    private final Paint fillPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint strokePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint tickPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Path tickPath = new Path();
    /**
     * Animators started through animator(); the list is cleared only by playCheckAnimation.
     */
    private final List<ValueAnimator> animators = new ArrayList<>();

    private boolean checked;
    private OnCheckedChangeListener listener;
    /** Size of the checked fill, 0..1. */
    private float scale;
    /** Drawn share of the tick, 0..1. */
    private float tickProgress;
    /** Opacity of the tick, 0..1. */
    private float tickAlpha = 1f;
    /**
     * Current colour of the inner fill, blended between the unchecked and checked colours while
     * animating.
     */
    private int fillColor;

    public PiuCheckBox(Context context) {
        this(context, null);
    }

    public PiuCheckBox(Context context, AttributeSet attrs) {
        super(context, attrs);
        float density = getResources().getDisplayMetrics().density;
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.PiuCheckBox);
        colorChecked = a.getColor(R.styleable.PiuCheckBox_color_checked, 0xFF7B5CFA);
        colorTick = a.getColor(R.styleable.PiuCheckBox_color_tick, Color.WHITE);
        colorUnchecked = a.getColor(R.styleable.PiuCheckBox_color_unchecked, Color.WHITE);
        colorUncheckedStroke = a.getColor(R.styleable.PiuCheckBox_color_unchecked_stroke, 0xFFBDBDBD);
        duration = a.getInt(R.styleable.PiuCheckBox_duration, 300);
        strokeWidth = a.getDimension(R.styleable.PiuCheckBox_stroke_width, density);
        a.recycle();
        strokePaint.setStyle(Paint.Style.STROKE);
        strokePaint.setStrokeWidth(strokeWidth);
        strokePaint.setColor(colorUncheckedStroke);
        tickPaint.setStyle(Paint.Style.STROKE);
        tickPaint.setStrokeCap(Paint.Cap.ROUND);
        tickPaint.setColor(colorTick);
        fillColor = colorUnchecked;
        // A tap goes through toggle, so it always animates, unlike setChecked(boolean).
        setOnClickListener(v -> onCheckClick(this, v));
    }

    public void setOnCheckedChangeListener(OnCheckedChangeListener listener) {
        this.listener = listener;
    }

    @Override
    public boolean isChecked() {
        return checked;
    }

    @Override
    public void setChecked(boolean checked) {
        setChecked(checked, false);
    }

    @Override
    public void toggle() {
        setChecked(!checked, true);
    }

    /** Changes the state, animated or at once, and tells the listener when it changed. */
    public void setChecked(boolean checked, boolean animate) {
        // No-op when the state doesn't change, so the listener fires only on real changes.
        if (this.checked == checked) {
            return;
        }
        this.checked = checked;
        if (animate) {
            // The animation starts on a later main-thread turn; the runnable gets 0 when checking
            // and 1 when unchecking.
            post(new CheckBoxRunnable(this, checked ? 0 : 1));
        } else {
            // Without animation every drawn value jumps straight to its end state.
            scale = checked ? 1f : 0f;
            tickProgress = checked ? 1f : 0f;
            tickAlpha = 1f;
            fillColor = checked ? colorChecked : colorUnchecked;
            invalidate();
        }
        // The listener hears the new state right away, before any animation has finished.
        if (listener != null) {
            listener.onCheckedChanged(this, checked);
        }
    }

    public static void onCheckClick(PiuCheckBox box, View view) {
        box.toggle();
    }

    /**
     * The kind is handed to the update listener with this box; each animator uses the shared
     * duration and its own start delay.
     */
    private ValueAnimator animator(int kind, float from, float to, long delay) {
        ValueAnimator animator = ValueAnimator.ofFloat(from, to);
        animator.setDuration(duration);
        animator.setStartDelay(delay);
        animator.addUpdateListener(new PiuCheckBoxAnimatorListener(this, kind));
        animators.add(animator);
        animator.start();
        return animator;
    }

    /** Fill grows and turns to the checked color, then the tick is drawn. */
    public static void playCheckAnimation(PiuCheckBox box) {
        // Earlier animators are cancelled first so their updates can't overwrite the new ones.
        for (ValueAnimator running : box.animators) {
            running.cancel();
        }
        box.animators.clear();
        box.tickAlpha = 1f;
        // Tick starts fully opaque but undrawn, so it grows from its first point.
        box.tickProgress = 0f;
        box.animator(0, 0f, 1f, 0);
        box.animator(2, 0f, 1f, 0);
        // The tick starts after one full duration; with the 300ms default the fill runs 0-300ms
        // and the tick 300-600ms.
        box.animator(3, 0f, 1f, box.duration);
    }

    /** Tick fades, and the fill shrinks back to the unchecked color. */
    public static void playUncheckAnimation(PiuCheckBox box) {
        box.animator(1, 1f, 0f, 0);
        // Scale shrinks from wherever it is, so interrupting a check mid-grow shrinks without a
        // jump.
        box.animator(0, box.scale, 0f, 0);
        box.animator(2, 1f, 0f, 0);
    }

    public static void onCheckScaleUpdate(PiuCheckBox box, ValueAnimator animator) {
        box.scale = (float) animator.getAnimatedValue();
        box.invalidate();
    }

    public static void onCheckAlphaUpdate(PiuCheckBox box, ValueAnimator animator) {
        box.tickAlpha = (float) animator.getAnimatedValue();
        box.invalidate();
    }

    public static void onCheckColorUpdate(PiuCheckBox box, ValueAnimator animator) {
        // Fraction 0 gives the unchecked colour and 1 the checked one, blended per ARGB channel.
        box.fillColor = (int) new ArgbEvaluator().evaluate((float) animator.getAnimatedValue(),
                box.colorUnchecked, box.colorChecked);
        box.invalidate();
    }

    public static void onCheckOffsetUpdate(PiuCheckBox box, ValueAnimator animator) {
        box.tickProgress = (float) animator.getAnimatedValue();
        box.invalidate();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Asks for 20dp each way; resolveSize keeps an exact size and caps at an at-most limit.
        int size = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 20,
                getResources().getDisplayMetrics());
        setMeasuredDimension(resolveSize(size, widthMeasureSpec), resolveSize(size, heightMeasureSpec));
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // Tick geometry scales with the shorter side; for 60x60 the stroke is 6px and the points
        // are (15,30), (25.8,40.8), (45,20.4).
        float size = Math.min(w, h);
        tickPaint.setStrokeWidth(size / 10f);
        tickPath.reset();
        tickPath.moveTo(w / 2f - size * 0.25f, h / 2f);
        tickPath.lineTo(w / 2f - size * 0.07f, h / 2f + size * 0.18f);
        tickPath.lineTo(w / 2f + size * 0.25f, h / 2f - size * 0.16f);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float cx = getWidth() / 2f;
        float cy = getHeight() / 2f;
        // Radius is inset by half the stroke so the ring stays inside the view.
        float radius = Math.min(cx, cy) - strokeWidth / 2f;
        // The unchecked disc and ring are always drawn first; the fill then covers them from the
        // centre.
        fillPaint.setColor(colorUnchecked);
        canvas.drawCircle(cx, cy, radius, fillPaint);
        canvas.drawCircle(cx, cy, radius, strokePaint);
        if (scale > 0f) {
            fillPaint.setColor(fillColor);
            // At scale 1 the fill reaches the ring's outer edge and hides the ring.
            canvas.drawCircle(cx, cy, (radius + strokeWidth / 2f) * scale, fillPaint);
        }
        // && binds tighter than ||: the tick is drawn while checked, or while unchecked as long as
        // it is still visible and partly drawn.
        if (checked || tickAlpha > 0f && tickProgress > 0f) {
            Path drawn = new Path();
            PathMeasure measure = new PathMeasure(tickPath, false);
            // Takes the first tickProgress share of the path's length, so 0.5 draws half the tick.
            measure.getSegment(0, measure.getLength() * tickProgress, drawn, true);
            // Opacity 0..1 becomes paint alpha 0..255.
            tickPaint.setAlpha((int) (255 * tickAlpha));
            canvas.drawPath(drawn, tickPaint);
        }
    }
}
