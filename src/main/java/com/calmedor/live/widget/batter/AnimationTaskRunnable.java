/*
 * Runnable that runs one of three RewardLayout gift-view operations, chosen by an index fixed at
 * construction, so that animation listeners can post the work to a view's message queue.
 */
package com.calmedor.live.widget.batter;

import android.view.View;

import com.calmedor.live.widget.batter.GiftBatter.GiftBatterItem;

public final class AnimationTaskRunnable implements Runnable {


    public final RewardLayout<GiftBatterItem> layout;
    public final View view;

    public AnimationTaskRunnable(RewardLayout<GiftBatterItem> layout, View view, int i) {
        index = i;
        this.layout = layout;
        this.view = view;
    }

    public final int index;

    @Override
    public final void run() {
        switch (index){
            case 0:
                RewardLayout.handleGiftView(this.layout, this.view);
                break;
            case 1:
                GiftAnimationListener.removeGift(this.layout, this.view);
                break;
            // Index 1 comes from GiftAnimationListener and index 2 from
            // RemoveViewAnimationListener. Both paths end in removeChildGift on the layout, and
            // any value other than 0 or 1 lands here.
            default:
                RemoveViewAnimationListener.removeGift(this.layout, this.view);
                break;
        }
    }
}
