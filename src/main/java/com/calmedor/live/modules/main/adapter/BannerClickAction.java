/*
 * Wraps one banner click for a BannerImageAdapter as a Kotlin Function0. The adapter and the
 * clicked banner model are captured at construction, and invoke() passes both to one of two static
 * adapter methods chosen by the selector.
 */
package com.calmedor.live.modules.main.adapter;

import app.chat.model2.CommonBannerModel;

import kotlin.jvm.functions.Function0;

public final class BannerClickAction implements Function0 {
    // Index of the adapter callback this instance forwards to.
    public final int selector;
    public final BannerImageAdapter adapter;
    public final CommonBannerModel item;

    public BannerClickAction(BannerImageAdapter bannerImageAdapter, CommonBannerModel commonBannerModel, int selector) {
        this.selector = selector;
        this.adapter = bannerImageAdapter;
        this.item = commonBannerModel;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // Selector 0 calls jumpToBanner; every other value, not only 1, calls
        // checkTokenThenOpenBanner.
        switch (this.selector) {
            case 0:
                return BannerImageAdapter.jumpToBanner(this.adapter, this.item);
            default:
                return BannerImageAdapter.checkTokenThenOpenBanner(this.adapter, this.item);
        }
    }
}
