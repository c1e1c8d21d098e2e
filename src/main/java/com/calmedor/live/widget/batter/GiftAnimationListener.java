/*
 * Animation listener that, when a gift view's animation ends, posts an AnimationTaskRunnable with
 * index 1 to that view. That runnable calls removeGift, which passes the view to the layout's
 * removeChildGift. Start and repeat events are ignored.
 */
package com.calmedor.live.widget.batter;

import android.view.View;
import android.view.animation.Animation;

import com.calmedor.live.widget.batter.GiftBatter.GiftBatterItem;

public final class GiftAnimationListener implements Animation.AnimationListener {

    final View view;
    final RewardLayout<GiftBatterItem> layout;

    public GiftAnimationListener(View view, RewardLayout<GiftBatterItem> layout) {
        this.view = view;
        this.layout = layout;
    }

    private static final void removeGiftView(RewardLayout<GiftBatterItem> layout, View view) {
        layout.removeChildGift(view);
    }

    public static void removeGift(RewardLayout<GiftBatterItem> layout, View view) {
        removeGiftView(layout, view);
    }

    @Override
    public void onAnimationEnd(Animation animation) {
        // Posting moves the removal to a later pass of the view's queue, after this end callback
        // has returned.
        this.view.post(new AnimationTaskRunnable(this.layout, this.view, 1));
    }

    @Override
    public void onAnimationRepeat(Animation animation) {
    }

    @Override
    public void onAnimationStart(Animation animation) {
    }
}
