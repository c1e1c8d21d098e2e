package eightbitlab.com.blurview;

import android.graphics.drawable.Drawable;

/**
 * Every setter returns the interface, so configuration calls can be chained.
 */
public interface SJCDdv {
    SJCDdv setOverlayColor(int color);

    SJCDdv setBlurRadius(float radius);

    SJCDdv setBlurAutoUpdate(boolean autoUpdate);

    SJCDdv setFrameClearDrawable(Drawable clearDrawable);

    SJCDdv setBlurEnabled(boolean blurEnabled);
}
