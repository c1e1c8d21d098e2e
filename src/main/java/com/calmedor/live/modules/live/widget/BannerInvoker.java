/*
 * Packs one of two RoomUserBannerView actions into a Kotlin no-argument function, so the banner
 * can hand it off as a callback; the selector fixed at construction picks the action.
 */
package com.calmedor.live.modules.live.widget;

import kotlin.jvm.functions.Function0;

public final class BannerInvoker implements Function0 {
    // Chooses which banner action this instance runs.
    public final int selector;
    public final RoomUserBannerView banner;

    public BannerInvoker(RoomUserBannerView roomUserBannerView, int i10) {
        this.selector = i10;
        this.banner = roomUserBannerView;
    }

    @Override
    public final Object invoke() {
        // Selector 0 runs invokeCallbackUnit; every other value, negatives included, falls through
        // to scheduleHide.
        switch (this.selector) {
            case 0:
                return RoomUserBannerView.invokeCallbackUnit(this.banner);
            default:
                return RoomUserBannerView.scheduleHide(this.banner);
        }
    }
}
