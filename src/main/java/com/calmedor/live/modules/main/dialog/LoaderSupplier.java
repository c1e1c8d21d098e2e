/*
 * Binds a LotteryDialog and one WheelImage into a no-argument function, so the image chosen at
 * construction travels with the callback. Code 0 calls LotteryDialog.refreshLotteryState and any
 * other code calls LotteryActions.retryLottery, both with the same stored pair.
 */
package com.calmedor.live.modules.main.dialog;

import app.chat.model2.WheelModel.WheelImage;

import kotlin.jvm.functions.Function0;

public final class LoaderSupplier implements Function0 {
    // Selects which callback of the target this instance forwards to.
    public final int classId;
    public final LotteryDialog target;
    /**
     * Set once in the constructor and passed unchanged to whichever helper runs.
     */
    public final WheelImage option;

    public LoaderSupplier(LotteryDialog lotteryDialog, WheelImage wheelImage, int i2) {
        this.classId = i2;
        this.target = lotteryDialog;
        this.option = wheelImage;
    }

    @Override
    public final Object invoke() {
        switch (this.classId) {
            case 0:
                return LotteryDialog.refreshLotteryState(this.target, this.option);
            default:
                {
                    WheelImage wheelImage = this.option;
                    return LotteryActions.retryLottery(this.target, wheelImage);
                }
        }
    }
}
