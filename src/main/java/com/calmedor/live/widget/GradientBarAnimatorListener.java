/*
 * Animator update listener bound to one SeeGradientProgressBar. It forwards each frame's
 * ValueAnimator to onProgressAnimated when the stored integer is 0, or to onProgressAnimatedAlt
 * for any other integer.
 */
package com.calmedor.live.widget;

import android.animation.ValueAnimator;

public final class GradientBarAnimatorListener implements ValueAnimator.AnimatorUpdateListener {
    
    public final /* synthetic */ int $r8$classId;
    public final /* synthetic */ SeeGradientProgressBar f$0;

    /**
     * The integer is fixed at construction, so one instance always calls the same handler for
     * every frame.
     */
    public /* synthetic */ GradientBarAnimatorListener(SeeGradientProgressBar seeGradientProgressBar, int i) {
        this.$r8$classId = i;
        this.f$0 = seeGradientProgressBar;
    }

    @Override 
    public final void onAnimationUpdate(ValueAnimator valueAnimator) {
        switch (this.$r8$classId) {
            case 0:
                SeeGradientProgressBar.onProgressAnimated(this.f$0, valueAnimator);
                return;
            default:
                SeeGradientProgressBar.onProgressAnimatedAlt(this.f$0, valueAnimator);
                return;
        }
    }
}
