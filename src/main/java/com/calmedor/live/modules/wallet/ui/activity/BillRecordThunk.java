/*
 * Offers three BillRecordActivity actions as a Function0 chosen by branch. Branch 0 goes to
 * onBackClicked, 1 to onHistoryClicked, and any other value to onFilterClicked, each given the
 * stored activity.
 */
package com.calmedor.live.modules.wallet.ui.activity;

import kotlin.jvm.functions.Function0;

public final class BillRecordThunk implements Function0 {
    public final BillRecordActivity activity;
    public final int branch;

    public BillRecordThunk(BillRecordActivity billRecordActivity, int i2) {
        branch = i2;
        activity = billRecordActivity;
    }

    @Override
    public final Object invoke() {
        switch (branch) {
            case 0:
                return BillRecordActivity.onBackClicked(activity);
            case 1:
                return BillRecordActivity.onHistoryClicked(activity);
            default:
                return BillRecordActivity.onFilterClicked(activity);
        }
    }
}
