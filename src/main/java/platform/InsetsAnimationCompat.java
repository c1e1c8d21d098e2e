/*
 * Static wrappers over Android API 30 classes. They read the SDK extension version and construct a
 * WindowInsetsAnimation and its Bounds; noOp does nothing.
 */
package platform;

import android.graphics.Insets;
import android.os.ext.SdkExtensions;
import android.view.WindowInsetsAnimation;
import android.view.animation.Interpolator;

public abstract class InsetsAnimationCompat {
    public static int sdkExtensionVersion() {
        // SdkExtensions exists only from API level 30, so callers must check the SDK level before
        // calling this.
        return SdkExtensions.getExtensionVersion(30);
    }

    public static WindowInsetsAnimation newInsetsAnimation(int typeMask, Interpolator interpolator, long durationMillis) {
        return new WindowInsetsAnimation(typeMask, interpolator, durationMillis);
    }

    public static WindowInsetsAnimation.Bounds newBounds(Insets lowerBound, Insets upperBound) {
        return new WindowInsetsAnimation.Bounds(lowerBound, upperBound);
    }

    public static void noOp() {
    }
}
