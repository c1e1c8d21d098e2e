/*
 * Reports reduced motion only when the context is non-null and its system animation scale is
 * exactly zero; a null context yields standard motion.
 */
package animation.motion;

import android.content.Context;

import com.airbnb.lottie.utils.Utils;

public final class AnimatorScaleMotionProvider implements ReducedMotionProvider {
    @Override
    public MotionMode getCurrentReducedMotionMode(Context context) {
        return (context == null || Utils.getAnimationScale(context) != 0.0f)
                ? MotionMode.STANDARD_MOTION
                : MotionMode.REDUCED_MOTION;
    }
}
