/*
 * Ease-out interpolator computing 1 - (1 - f)^(2 * factor); with factor 1, f = 0.5 gives 1 - 0.25
 * = 0.75.
 */
package com.calmedor.live.utils;

import android.animation.TimeInterpolator;

public final class PowerInterpolator implements TimeInterpolator {
    private final float factor;

    public PowerInterpolator(float f) {
        this.factor = f;
    }

    @Override // android.animation.TimeInterpolator
    public float getInterpolation(float f) {
        return 1 - ((float) Math.pow(1 - f, this.factor * 2));
    }
}
