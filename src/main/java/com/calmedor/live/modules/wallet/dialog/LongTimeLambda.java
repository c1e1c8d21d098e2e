/*
 * Fits two countdown hooks of a WithdrawOrderDetailDialog to the two-argument Function2 shape, so
 * a timer can call them with its Interval and a Long value.
 */
package com.calmedor.live.modules.wallet.dialog;

import kotlin.jvm.functions.Function2;

public final class LongTimeLambda implements Function2 {
    public final WithdrawOrderDetailDialog owner;
    public final int branch;

    public LongTimeLambda(WithdrawOrderDetailDialog withdrawOrderDetailDialog, int i2) {
        branch = i2;
        owner = withdrawOrderDetailDialog;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int branch = this.branch;
        WithdrawOrderDetailDialog withdrawOrderDetailDialog = owner;
        // The arguments arrive untyped. The first must be an Interval and the second a boxed Long,
        // or the casts throw; a null second argument throws NullPointerException when unboxed.
        com.drake.net.time.Interval countdownTimer = (com.drake.net.time.Interval) obj;
        long longValue = ((Long) obj2).longValue();
        // Branch 0 forwards to updateCountdown, and any other value forwards the same arguments to
        // reloadOnFinish.
        switch (branch) {
            case 0:
                return WithdrawOrderDetailDialog.updateCountdown(withdrawOrderDetailDialog, countdownTimer, longValue);
            default:
                return WithdrawOrderDetailDialog.reloadOnFinish(withdrawOrderDetailDialog, countdownTimer, longValue);
        }
    }
}
