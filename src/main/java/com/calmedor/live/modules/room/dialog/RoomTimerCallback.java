/*
 * Forwards Interval ticks to CountdownDismissDialog through a two-argument Kotlin function:
 * selector 0 passes the interval and its Long value to updateCancelCountdown, and any other value
 * passes them to dismissOnCountdownFinish.
 */
package com.calmedor.live.modules.room.dialog;

import com.drake.net.time.Interval;

import kotlin.jvm.functions.Function2;

/**
 * CountdownDismissDialog 的计时回调，按 selector 分派。
 * 参数：(Interval, Long)
 */
public final class RoomTimerCallback implements Function2 {
    public final CountdownDismissDialog target;
    public final int selector;

    public RoomTimerCallback(CountdownDismissDialog target, int selector) {
        this.selector = selector;
        this.target = target;
    }

    @Override
    public final Object invoke(Object obj1, Object obj2) {
        switch (selector) {
            case 0:
                // The Long is unboxed, so a null second argument throws NullPointerException.
                return CountdownDismissDialog.updateCancelCountdown(this.target, (Interval) obj1, ((Long) obj2).longValue());
            default:
                return CountdownDismissDialog.dismissOnCountdownFinish(this.target, (Interval) obj1, ((Long) obj2).longValue());
        }
    }
}
