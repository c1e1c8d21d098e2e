/*
 * Wraps two WalletActivity actions as a Function0. Branch 0 closes the screen and any other value
 * opens recharge, each through a static method that takes the activity.
 */
package com.calmedor.live.modules.wallet.ui.activity;

import kotlin.jvm.functions.Function0;

public final class WalletThunk implements Function0 {
    public final WalletActivity activity;
    public final int branch;

    public WalletThunk(WalletActivity walletActivity, int i2) {
        branch = i2;
        activity = walletActivity;
    }

    @Override
    public final Object invoke() {
        switch (branch) {
            case 0:
                return WalletActivity.closeScreen(activity);
            default:
                return WalletActivity.openRecharge(activity);
        }
    }
}
