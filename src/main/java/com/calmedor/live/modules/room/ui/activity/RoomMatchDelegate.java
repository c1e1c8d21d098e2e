/*
 * Wraps one of two static RoomMatchActivity handlers as a Kotlin two-argument function, passing
 * the stored activity along with an Interval and a Long.
 */
package com.calmedor.live.modules.room.ui.activity;

import kotlin.jvm.functions.Function2;

// 按 mode 分派到 RoomMatchActivity 的计时回调。
public final class RoomMatchDelegate implements Function2 {
    public final int mode;
    public final RoomMatchActivity activity;

    public RoomMatchDelegate(RoomMatchActivity activity, int mode) {
        this.activity = activity;
        this.mode = mode;
    }

    @Override
    public final Object invoke(Object arg0, Object arg1) {
        // Both branches cast the same pair the same way; mode 0 reaches onCountdownTick and any
        // other value reaches onCountdownFinish.
        switch (mode) {
            case 0: return RoomMatchActivity.onCountdownTick(activity, (com.drake.net.time.Interval) arg0, ((Long) arg1));
            default: return RoomMatchActivity.onCountdownFinish(activity, (com.drake.net.time.Interval) arg0, ((Long) arg1));
        }
    }
}
