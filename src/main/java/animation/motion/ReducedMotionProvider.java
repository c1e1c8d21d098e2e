/*
 * Maps a Context to a MotionMode; one implementation reads the animation scale.
 */
package animation.motion;

import android.content.Context;

public interface ReducedMotionProvider {
    MotionMode getCurrentReducedMotionMode(Context context);
}
