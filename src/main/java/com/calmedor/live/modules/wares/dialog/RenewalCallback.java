/*
 * Single-method callback that hands a BuyableWares item to its listener.
 */
package com.calmedor.live.modules.wares.dialog;

import app.model2.BuyableWares;

public interface RenewalCallback {
    void renewal(BuyableWares buyableWares);
}
