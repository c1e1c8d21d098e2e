/*
 * Wraps two WalletRechargeDialog actions as Function0. Selector 0 dismisses the dialog through
 * dismissSafe, and any other value starts a recharge.
 */
package com.calmedor.live.modules.gift.dialog;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class WalletRechargeSupplier implements Function0 {
    public final int id;
    public final WalletRechargeDialog dialog;

    public WalletRechargeSupplier(WalletRechargeDialog walletRechargeDialog, int i) {
        this.id = i;
        this.dialog = walletRechargeDialog;
    }

    @Override
    public final Object invoke() {
        if (this.id != 0) {
            this.dialog.onRechargeClick();
            // Both branches return Unit.INSTANCE, Kotlin's value for a callback with no result.
            return Unit.INSTANCE;
        }
        this.dialog.dismissSafe();
        return Unit.INSTANCE;
    }
}
