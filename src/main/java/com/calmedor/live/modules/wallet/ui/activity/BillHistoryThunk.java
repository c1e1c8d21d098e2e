/*
 * Offers two BillHistoryActivity actions as a Function0. Branch 0 runs onBackClicked and any other
 * branch runs onFilterClicked, both with the stored activity.
 */
package com.calmedor.live.modules.wallet.ui.activity;

import kotlin.jvm.functions.Function0;

public final class BillHistoryThunk implements Function0 {
    public final BillHistoryActivity activity;
    public final int branch;

    public BillHistoryThunk(BillHistoryActivity billHistoryActivity, int i2) {
        branch = i2;
        activity = billHistoryActivity;
    }

    @Override
    public final Object invoke() {
        switch (branch) {
            case 0:
                return BillHistoryActivity.onBackClicked(activity);
            default:
                return BillHistoryActivity.onFilterClicked(activity);
        }
    }
}
