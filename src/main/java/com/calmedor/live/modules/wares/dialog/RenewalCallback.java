package com.calmedor.live.modules.wares.dialog;

/**
 * Called with the ware whose renewal was requested.
 */
public interface RenewalCallback {
    void renewal(BannerData.BuyableWares buyableWares);
}
