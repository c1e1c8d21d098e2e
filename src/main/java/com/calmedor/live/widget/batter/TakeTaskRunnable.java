/*
 * Runnable that calls takeTask on a RewardLayout reached only through a weak reference, so a
 * queued run does not keep the layout reachable. It does nothing if the reference or the layout is
 * gone.
 */
package com.calmedor.live.widget.batter;

import com.calmedor.live.widget.batter.GiftBatter.GiftBatterItem;

import java.lang.ref.WeakReference;

public final class TakeTaskRunnable implements Runnable {


    private final WeakReference<RewardLayout<GiftBatterItem>> layoutRef;

    public TakeTaskRunnable(WeakReference<RewardLayout<GiftBatterItem>> weakReference) {

        this.layoutRef = weakReference;
    }

    @Override
    public void run() {
        try {
            WeakReference<RewardLayout<GiftBatterItem>> weakReference = this.layoutRef;
            if (weakReference != null) {
                RewardLayout<GiftBatterItem> layoutRoot = weakReference.get();
                if (layoutRoot != null) {
                    layoutRoot.takeTask();
                }
            }
        } catch (Exception e) {
            // Any exception from takeTask is caught here, so run always returns normally.
            e.getMessage();
        }
    }
}
