/*
 * Runnable that passes a view and its AnimationSet to one of two static RewardLayout methods,
 * chosen by an index fixed at construction.
 */
package com.calmedor.live.widget.batter;

import android.view.View;
import android.view.animation.AnimationSet;

public final class RewardAnimationRunnable implements Runnable {

    public final View view;
    public final AnimationSet animation;

    public RewardAnimationRunnable(View view, AnimationSet animationSet, int i) {
        index = i;
        this.view = view;
        this.animation = animationSet;
    }

    public final int index;

    @Override
    public final void run() {
        // Only index 0 starts the view animation; every other value goes to crystalIconSpanRight.
        if (index != 0) {
            RewardLayout.crystalIconSpanRight(this.view, this.animation);
            return;
        }
        RewardLayout.startViewAnimation(this.view, this.animation);
    }
}
