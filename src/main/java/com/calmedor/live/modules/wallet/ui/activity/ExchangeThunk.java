/*
 * Wraps three ExchangeActivity actions as a Function0. Branch 0 finishes the activity, 1 opens the
 * bill record, and any other value opens the selected-goods dialog, each through a static method
 * that takes the activity.
 */
package com.calmedor.live.modules.wallet.ui.activity;

import kotlin.jvm.functions.Function0;

public final class ExchangeThunk implements Function0 {
    public final ExchangeActivity activity;
    public final int branch;

    public ExchangeThunk(ExchangeActivity exchangeActivity, int i2) {
        branch = i2;
        activity = exchangeActivity;
    }

    @Override
    public final Object invoke() {
        switch (branch) {
            case 0:
                return ExchangeActivity.finishActivity(activity);
            case 1:
                return ExchangeActivity.openBillRecord(activity);
            default:
                return ExchangeActivity.openSelectedGoodsDialog(activity);
        }
    }
}
