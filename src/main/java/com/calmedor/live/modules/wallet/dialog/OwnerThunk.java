/*
 * Turns one of two WithdrawConfirmDialog actions into a Function0. Branch 0 calls dismissDialog
 * and any other branch calls invokeCallback, returning whatever that static method returns.
 */
package com.calmedor.live.modules.wallet.dialog;

import kotlin.jvm.functions.Function0;

public final class OwnerThunk implements Function0 {
    public final WithdrawConfirmDialog owner;
    public final int branch;

    public OwnerThunk(WithdrawConfirmDialog withdrawConfirmDialog, int i2) {
        branch = i2;
        owner = withdrawConfirmDialog;
    }

    @Override
    public final Object invoke() {
        switch (branch) {
            case 0:
                return WithdrawConfirmDialog.dismissDialog(owner);
            default:
                return WithdrawConfirmDialog.invokeCallback(owner);
        }
    }
}
