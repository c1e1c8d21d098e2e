package eightbitlab.com.blurview;

import android.graphics.Bitmap;
import android.graphics.Canvas;

/**
 * A Canvas that draws straight into the given bitmap, adding no behaviour.
 */
public final class zi extends Canvas {
    public zi(Bitmap bitmap) {
        super(bitmap);
    }
}
