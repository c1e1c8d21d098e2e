/*
 * Animation listener that, when the removed view's animation ends, posts an AnimationTaskRunnable
 * with index 2 to that view. That runnable calls removeGift here, which hands the view to the
 * layout's removeChildGift. Start and repeat events do nothing.
 */
package com.calmedor.live.widget.batter;

import android.view.View;
import android.view.animation.Animation;

import com.calmedor.live.widget.batter.GiftBatter.GiftBatterItem;

public final class RemoveViewAnimationListener implements Animation.AnimationListener {
    final View removeView;
    final RewardLayout<GiftBatterItem> layout;

    public RemoveViewAnimationListener(View removeView, RewardLayout<GiftBatterItem> layout) {
        this.removeView = removeView;
        this.layout = layout;
    }

    private static final void removeGiftView(RewardLayout<GiftBatterItem> layout, View view) {
        layout.removeChildGift(view);
    }

    public static void removeGift(RewardLayout<GiftBatterItem> layout, View view) {
        removeGiftView(layout, view);
    }

    public void onAnimationEnd(Animation animation) {
        // The removal is posted rather than run directly, so it happens after this end callback
        // has returned.
        this.removeView.post(new AnimationTaskRunnable(this.layout, this.removeView, 2));
    }

    public void onAnimationRepeat(Animation animation) {
    }

    public void onAnimationStart(Animation animation) {
    }
}
