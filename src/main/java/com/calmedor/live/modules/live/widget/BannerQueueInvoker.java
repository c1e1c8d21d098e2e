/*
 * Binds a RoomUserBannerQueueView and one of its banners into a Kotlin no-argument function;
 * invoke passes both to a static queue method chosen by the selector.
 */
package com.calmedor.live.modules.live.widget;

import kotlin.jvm.functions.Function0;

public final class BannerQueueInvoker implements Function0 {
    // Chooses which queue action this instance runs.
    public final int selector;
    public final RoomUserBannerQueueView queue;
    public final RoomUserBannerView banner;

    public BannerQueueInvoker(RoomUserBannerQueueView roomUserBannerQueueView, RoomUserBannerView roomUserBannerView, int i10) {
        this.selector = i10;
        this.queue = roomUserBannerQueueView;
        this.banner = roomUserBannerView;
    }

    @Override
    public final Object invoke() {
        // Selector 0 calls removeBannerAndFinish; any other value calls animateOutAndFinish, each
        // with the queue and banner captured at construction.
        switch (this.selector) {
            case 0:
                return RoomUserBannerQueueView.removeBannerAndFinish(this.queue, this.banner);
            default:
                return RoomUserBannerQueueView.animateOutAndFinish(this.queue, this.banner);
        }
    }
}
