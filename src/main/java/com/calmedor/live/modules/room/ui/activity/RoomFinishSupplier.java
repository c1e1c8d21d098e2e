/*
 * Wraps one of four static no-argument handlers on RoomFinishActivity as a Kotlin Function0,
 * passing the stored activity to whichever one the constructor's mode selects.
 */
package com.calmedor.live.modules.room.ui.activity;

import kotlin.jvm.functions.Function0;

// 按 mode 分派到 RoomFinishActivity 的无参回调。
public final class RoomFinishSupplier implements Function0 {
    public final int mode;
    public final RoomFinishActivity activity;

    public RoomFinishSupplier(RoomFinishActivity activity, int mode) {
        this.activity = activity;
        this.mode = mode;
    }

    @Override
    public final Object invoke() {
        // Only 0, 1 and 2 pick specific handlers; any other value, negatives included, runs
        // dismissRoom.
        switch (mode) {
            case 0: return RoomFinishActivity.finishOnClose(activity);
            case 1: return RoomFinishActivity.followHost(activity);
            case 2: return RoomFinishActivity.finishRoom(activity);
            default: return RoomFinishActivity.dismissRoom(activity);
        }
    }
}
