/*
 * Declares blur settings whose setters each return a BlurViewFacade, so several settings can be
 * chained in one expression.
 */
package eightbitlab.com.blurview;

import android.graphics.drawable.Drawable;

public interface BlurViewFacade {
    BlurViewFacade setOverlayColor(int color);

    BlurViewFacade setBlurRadius(float radius);

    BlurViewFacade setBlurAutoUpdate(boolean autoUpdate);

    BlurViewFacade setFrameClearDrawable(Drawable clearDrawable);

    BlurViewFacade setBlurEnabled(boolean blurEnabled);
}
