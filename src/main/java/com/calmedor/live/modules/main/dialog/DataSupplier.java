/*
 * Adapts a LotteryDialog into a no-argument function. Code 0 runs dismissDialogAction and any
 * other code runs retryLotteryAction, and the helper's result is returned as is.
 */
package com.calmedor.live.modules.main.dialog;

import kotlin.jvm.functions.Function0;

public final class DataSupplier implements Function0 {
    // Selects which callback of the target this instance forwards to.
    public final int classId;
    public final LotteryDialog target;

    public DataSupplier(LotteryDialog lotteryDialog, int i2) {
        this.classId = i2;
        this.target = lotteryDialog;
    }

    @Override
    public final Object invoke() {
        // Every value other than 0, including negatives, selects the retry helper.
        switch (this.classId) {
            case 0:
                return LotteryDialog.dismissDialogAction(this.target);
            default:
                return LotteryDialog.retryLotteryAction(this.target);
        }
    }
}
