/*
 * Turns a WithdrawConfirmDialog2 into a Function0 for one of two actions. Branch 0 runs
 * onDismissClicked, and any other value runs invokeCallback; either way the method's result is
 * returned.
 */
package com.calmedor.live.modules.wallet.dialog;

import kotlin.jvm.functions.Function0;

public final class HolderThunk implements Function0 {
    public final WithdrawConfirmDialog2 owner;
    public final int branch;

    public HolderThunk(WithdrawConfirmDialog2 withdrawConfirmDialog2, int i2) {
        branch = i2;
        owner = withdrawConfirmDialog2;
    }

    @Override
    public final Object invoke() {
        switch (branch) {
            case 0:
                return WithdrawConfirmDialog2.onDismissClicked(owner);
            default:
                return WithdrawConfirmDialog2.invokeCallback(owner);
        }
    }
}
