/*
 * Wraps three RechargeActivity actions as a Function0 chosen by branch. Branch 0 closes the
 * activity, 1 opens the bill record, and any other value shows the purchase dialog.
 */
package com.calmedor.live.modules.wallet.ui.activity;

import kotlin.jvm.functions.Function0;

public final class RechargeThunk implements Function0 {
    public final RechargeActivity activity;
    public final int branch;

    public RechargeThunk(RechargeActivity rechargeActivity, int i2) {
        branch = i2;
        activity = rechargeActivity;
    }

    @Override
    public final Object invoke() {
        switch (branch) {
            case 0:
                return RechargeActivity.closeActivity(activity);
            case 1:
                return RechargeActivity.openBillRecord(activity);
            default:
                return RechargeActivity.showPurchaseDialog(activity);
        }
    }
}
