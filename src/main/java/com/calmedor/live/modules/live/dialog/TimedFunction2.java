/*
 * Interval tick callback for RocketRewardDialog. The timer and the tick value, unboxed from a
 * Long, go to onTick for kind 0 and to onTickAlt for any other kind.
 */
package com.calmedor.live.modules.live.dialog;

import kotlin.jvm.functions.Function2;

public final class TimedFunction2 implements Function2 {
    public final int kind;
    public final RocketRewardDialog owner;

    public TimedFunction2(RocketRewardDialog dialog, int k) {
        this.kind = k;
        this.owner = dialog;
    }

    @Override
    public final Object invoke(Object first, Object second) {
        switch (this.kind) {
            case 0:
                com.drake.net.time.Interval timer = (com.drake.net.time.Interval) first;
                // Throws NullPointerException on a null second argument and ClassCastException on
                // a non-Long argument.
                long millis = ((Long) second).longValue();
                return RocketRewardDialog.onTick(this.owner, timer, millis);
            default:
                com.drake.net.time.Interval timer2 = (com.drake.net.time.Interval) first;
                long millis2 = ((Long) second).longValue();
                return RocketRewardDialog.onTickAlt(this.owner, timer2, millis2);
        }
    }
}
