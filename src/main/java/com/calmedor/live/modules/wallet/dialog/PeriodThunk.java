/*
 * Offers four WithdrawOrderDetailDialog actions as one Function0 chosen by branch. Branch 0 calls
 * onBackClicked, 1 openChat, 2 onDisputeClicked, and any other value onConfirmClicked. Each call
 * passes the stored dialog to the static method and returns its result.
 */
package com.calmedor.live.modules.wallet.dialog;

import kotlin.jvm.functions.Function0;

public final class PeriodThunk implements Function0 {
    public final WithdrawOrderDetailDialog owner;
    public final int branch;

    public PeriodThunk(WithdrawOrderDetailDialog withdrawOrderDetailDialog, int i2) {
        branch = i2;
        owner = withdrawOrderDetailDialog;
    }

    @Override
    public final Object invoke() {
        switch (branch) {
            case 0:
                return WithdrawOrderDetailDialog.onBackClicked(owner);
            case 1:
                return WithdrawOrderDetailDialog.openChat(owner);
            case 2:
                return WithdrawOrderDetailDialog.onDisputeClicked(owner);
            default:
                return WithdrawOrderDetailDialog.onConfirmClicked(owner);
        }
    }
}
