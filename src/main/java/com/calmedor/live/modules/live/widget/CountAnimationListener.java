/*
 * Hides a count text view while an animation runs, then shows it again and starts a pulse on it
 * once the animation ends.
 */
package com.calmedor.live.modules.live.widget;

import android.view.View;
import android.view.animation.Animation;

import androidx.appcompat.widget.AppCompatTextView;

public final class CountAnimationListener implements Animation.AnimationListener {
    final AppCompatTextView count;
    final BatterAnimationHelper.CountPulseAnimator comboAnim;

    public CountAnimationListener(AppCompatTextView appCompatTextView, BatterAnimationHelper.CountPulseAnimator comboAnim) {

        this.count = appCompatTextView;
        this.comboAnim = comboAnim;
    }

    @Override
    public void onAnimationEnd(Animation animation) {
        // The view is made visible before the pulse starts, so the pulse plays on a shown view.
        this.count.setVisibility(View.VISIBLE);
        this.comboAnim.start(this.count);
    }

    @Override
    public void onAnimationRepeat(Animation animation) {
    }

    @Override
    public void onAnimationStart(Animation animation) {
        // GONE rather than INVISIBLE, so the count also takes no layout space while the animation
        // runs.
        this.count.setVisibility(View.GONE);
    }
}
