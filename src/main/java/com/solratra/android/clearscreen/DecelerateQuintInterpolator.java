/*
 * Maps animation progress with 1 + (t-1)^5, fast then easing out: 0 gives 0, 0.5 gives 0.96875, 1
 * gives 1.
 */
package com.solratra.android.clearscreen;

import android.view.animation.Interpolator;

public final class DecelerateQuintInterpolator implements Interpolator {

    @Override
    public float getInterpolation(float input) {
        final float temp = input - 1;
        return 1 + (temp * temp * temp * temp * temp);
    }
}
