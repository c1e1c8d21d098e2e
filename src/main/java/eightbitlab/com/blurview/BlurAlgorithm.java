/*
 * Contract for a blur backend: blurring, a scale factor, rendering to a canvas, bitmap config and
 * cleanup.
 */
package eightbitlab.com.blurview;

import android.graphics.Bitmap;
import android.graphics.Canvas;

public interface BlurAlgorithm {

    Bitmap blur(Bitmap bitmap, float radius);

    boolean canModifyBitmap();

    float scaleFactor();

    void render(Canvas canvas, Bitmap bitmap);

    Bitmap.Config getSupportedBitmapConfig();

    void destroy();
}
