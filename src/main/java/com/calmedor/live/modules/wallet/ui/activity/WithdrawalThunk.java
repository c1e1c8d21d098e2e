/*
 * Wraps three WithdrawalActivity actions as a Function0 chosen by branch. Branch 0 finishes the
 * activity, 1 runs onBackClicked, and any other value sends the tab-switch event, each with the
 * stored activity.
 */
package com.calmedor.live.modules.wallet.ui.activity;

import kotlin.jvm.functions.Function0;

public final class WithdrawalThunk implements Function0 {
    public final WithdrawalActivity activity;
    public final int branch;

    public WithdrawalThunk(WithdrawalActivity withdrawalActivity, int i2) {
        branch = i2;
        activity = withdrawalActivity;
    }

    @Override
    public final Object invoke() {
        switch (branch) {
            case 0:
                return WithdrawalActivity.finishActivity(activity);
            case 1:
                return WithdrawalActivity.onBackClicked(activity);
            default:
                return WithdrawalActivity.sendTabSwitchEvent(activity);
        }
    }
}
