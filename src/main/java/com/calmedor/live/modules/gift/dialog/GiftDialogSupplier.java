/*
 * Runs one of four no-argument GiftDialog actions chosen by the selector. Selector 0 closes, 1
 * shows the lucky rule, 2 stops the gift timer, and anything else opens recharge.
 */
package com.calmedor.live.modules.gift.dialog;

import kotlin.jvm.functions.Function0;

public final class GiftDialogSupplier implements Function0 {
    public final int id;
    public final GiftDialog dialog;

    public GiftDialogSupplier(GiftDialog giftDialog, int i) {
        this.id = i;
        this.dialog = giftDialog;
    }

    @Override
    public final Object invoke() {
        switch (this.id) {
            case 0:
                return GiftDialog.onCloseClick(this.dialog);
            case 1:
                return GiftDialog.onLuckyRuleClick(this.dialog);
            case 2:
                return GiftDialog.stopGiftTimer(this.dialog);
            // Selector 3 and every value outside 0 to 2 reach the recharge handler.
            default:
                return GiftDialog.onRechargeClick(this.dialog);
        }
    }
}
