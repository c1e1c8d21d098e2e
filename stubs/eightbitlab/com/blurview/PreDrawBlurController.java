// Stand-in piece of BlurView (com.github.Dimezis:BlurView, not served): blurs what the root view draws behind a BlurView before each frame.
package eightbitlab.com.blurview;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;

public final class PreDrawBlurController implements BlurViewFacade {
    private final BlurView blurView;
    private final ViewGroup rootView;
    private final BlurAlgorithm algorithm;
    private final ViewTreeObserver.OnPreDrawListener preDrawListener = () -> {
        updateBlur();
        return true;
    };
    private float blurRadius = 16f;
    private int overlayColor;
    private Drawable frameClearDrawable;
    private boolean enabled = true;
    private Bitmap internalBitmap;
    private BlurViewCanvas internalCanvas;

    PreDrawBlurController(BlurView blurView, ViewGroup rootView, int overlayColor, BlurAlgorithm algorithm) {
        this.blurView = blurView;
        this.rootView = rootView;
        this.overlayColor = overlayColor;
        this.algorithm = algorithm;
        setBlurAutoUpdate(true);
    }

    /** Draws the root, as seen behind the BlurView and scaled down, into the bitmap and blurs it. */
    public void updateBlur() {
        int w = blurView.getWidth();
        int h = blurView.getHeight();
        if (!enabled || w == 0 || h == 0) return;
        float scale = algorithm.scaleFactor();
        // This stub sizes the bitmap as the view size divided by the scale factor, rounded up.
        // BlurView also rounds the scaled width up to a multiple of 64.
        int bw = Math.max(1, (int) Math.ceil(w / scale));
        int bh = Math.max(1, (int) Math.ceil(h / scale));
        if (internalBitmap == null || internalBitmap.getWidth() != bw || internalBitmap.getHeight() != bh) {
            internalBitmap = Bitmap.createBitmap(bw, bh, algorithm.getSupportedBitmapConfig());
            internalCanvas = new BlurViewCanvas(internalBitmap);
        }
        int[] root = new int[2];
        int[] own = new int[2];
        rootView.getLocationOnScreen(root);
        blurView.getLocationOnScreen(own);
        // This stub clears the bitmap on every pass and then draws the frame-clear drawable over
        // it. BlurView clears only when no such drawable is set, and otherwise lets the drawable
        // fill the frame instead.
        internalBitmap.eraseColor(0);
        internalCanvas.save();
        internalCanvas.scale(bw / (float) w, bh / (float) h);
        internalCanvas.translate(root[0] - own[0], root[1] - own[1]);
        if (frameClearDrawable != null) frameClearDrawable.draw(internalCanvas);
        rootView.draw(internalCanvas);
        internalCanvas.restore();
        internalBitmap = algorithm.blur(internalBitmap, blurRadius);
        if (!algorithm.canModifyBitmap()) internalCanvas = new BlurViewCanvas(internalBitmap);
    }

    /** Draws the blurred picture and the overlay; false while drawing into the blur itself. */
    boolean draw(Canvas canvas) {
        if (!enabled) return true;
        if (canvas instanceof BlurViewCanvas) return false;
        if (internalBitmap != null) {
            canvas.save();
            canvas.scale(blurView.getWidth() / (float) internalBitmap.getWidth(),
                    blurView.getHeight() / (float) internalBitmap.getHeight());
            algorithm.render(canvas, internalBitmap);
            canvas.restore();
        }
        if (overlayColor != 0) canvas.drawColor(overlayColor);
        return true;
    }

    void destroy() {
        setBlurAutoUpdate(false);
        algorithm.destroy();
    }

    @Override
    public BlurViewFacade setOverlayColor(int color) {
        overlayColor = color;
        blurView.invalidate();
        return this;
    }

    @Override
    public BlurViewFacade setBlurRadius(float radius) {
        blurRadius = radius;
        return this;
    }

    @Override
    public BlurViewFacade setBlurAutoUpdate(boolean autoUpdate) {
        rootView.getViewTreeObserver().removeOnPreDrawListener(preDrawListener);
        if (autoUpdate) rootView.getViewTreeObserver().addOnPreDrawListener(preDrawListener);
        return this;
    }

    @Override
    public BlurViewFacade setFrameClearDrawable(Drawable clearDrawable) {
        frameClearDrawable = clearDrawable;
        return this;
    }

    @Override
    public BlurViewFacade setBlurEnabled(boolean blurEnabled) {
        enabled = blurEnabled;
        setBlurAutoUpdate(blurEnabled);
        blurView.invalidate();
        return this;
    }
}
