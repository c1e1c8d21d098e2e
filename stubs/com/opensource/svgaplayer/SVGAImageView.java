// Stand-in for SVGAPlayer (com.opensource.svgaplayer.SVGAImageView): plain, nothing is drawn; a parse completes with an empty entity.
package com.opensource.svgaplayer;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.widget.ImageView;

import com.opensource.svgaplayer.utils.SVGARange;

/**
 * An entity has no frames to draw, so a started animation ends at once when it plays a fixed
 * number of loops (loops 0 repeats until it is stopped).
 */
public class SVGAImageView extends ImageView {
    public enum FillMode { Backward, Forward, Clear }

    private int loops;
    private FillMode fillMode = FillMode.Forward;
    private SVGACallback callback;
    private boolean animating;
    private final Handler main = new Handler(Looper.getMainLooper());

    public SVGAImageView(Context context) { super(context); }

    public SVGAImageView(Context context, AttributeSet attrs) { super(context, attrs); }

    public SVGAImageView(Context context, AttributeSet attrs, int defStyleAttr) { super(context, attrs, defStyleAttr); }

    public int getLoops() { return loops; }

    public void setLoops(int loops) { this.loops = loops; }

    public FillMode getFillMode() { return fillMode; }

    public void setFillMode(FillMode fillMode) { this.fillMode = fillMode; }

    public SVGACallback getCallback() { return callback; }

    public void setCallback(SVGACallback callback) { this.callback = callback; }

    public boolean isAnimating() { return animating; }

    public void setVideoItem(SVGAVideoEntity videoItem) {
        setImageDrawable(videoItem == null ? null : new SVGADrawable(videoItem));
    }

    public void startAnimation() {
        if (!(getDrawable() instanceof SVGADrawable)) return;
        animating = true;
        if (loops > 0) main.post(this::finish);
    }

    /** The range is kept for a later frame count; with none, it plays like startAnimation(). */
    public void startAnimation(SVGARange range) { startAnimation(); }

    private void finish() {
        if (!animating) return;
        animating = false;
        if (fillMode == FillMode.Clear) clear();
        if (callback != null) callback.onFinished();
    }

    public void stepToFrame(int frame, boolean andPlay) {
        if (andPlay) startAnimation();
    }

    public void stopAnimation() { stopAnimation(false); }

    public void stopAnimation(boolean clear) {
        animating = false;
        if (clear) clear();
    }

    public void clear() { setImageDrawable(null); }
}
