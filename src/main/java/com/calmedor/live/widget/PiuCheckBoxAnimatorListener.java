/*
 * Animator update listener bound to one PiuCheckBox that sends each frame to a handler chosen by
 * the stored integer: 0 for scale, 1 for alpha, 2 for color, and any other value for offset.
 */
package com.calmedor.live.widget;

import android.animation.ValueAnimator;

public final class PiuCheckBoxAnimatorListener implements ValueAnimator.AnimatorUpdateListener {
    
    public final /* synthetic */ int $r8$classId;
    public final /* synthetic */ PiuCheckBox f$0;

    /**
     * Each animator needs its own instance with the matching integer; reusing one would route
     * every animator's frames into the same property handler.
     */
    public /* synthetic */ PiuCheckBoxAnimatorListener(PiuCheckBox piuCheckBox, int i) {
        this.$r8$classId = i;
        this.f$0 = piuCheckBox;
    }

    @Override 
    public final void onAnimationUpdate(ValueAnimator valueAnimator) {
        switch (this.$r8$classId) {
            case 0:
                PiuCheckBox.onCheckScaleUpdate(this.f$0, valueAnimator);
                return;
            case 1:
                PiuCheckBox.onCheckAlphaUpdate(this.f$0, valueAnimator);
                return;
            case 2:
                PiuCheckBox.onCheckColorUpdate(this.f$0, valueAnimator);
                return;
            default:
                PiuCheckBox.onCheckOffsetUpdate(this.f$0, valueAnimator);
                return;
        }
    }
}
