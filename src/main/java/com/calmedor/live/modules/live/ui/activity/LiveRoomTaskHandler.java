/*
 * Interval tick dispatcher for LiveRoomActivity. Kind 0 goes to onMuteIntervalTick, kind 1 to
 * onRoomTimerTick, and any other kind to FirstGiveCheckCoroutine.onGiveCountdownTick. Each
 * receives the stored activity, the Interval and the tick value unboxed from a Long.
 */
package com.calmedor.live.modules.live.ui.activity;

import kotlin.jvm.functions.Function2;

public final class LiveRoomTaskHandler implements Function2 {
    public final int kind;
    public final LiveRoomActivity owner;

    public LiveRoomTaskHandler(LiveRoomActivity activity, int k) {
        this.kind = k;
        this.owner = activity;
    }

    @Override
    public final Object invoke(Object first, Object second) {
        switch (this.kind) {
            case 0:
                com.drake.net.time.Interval timer = (com.drake.net.time.Interval) first;
                // Throws NullPointerException on a null second argument and ClassCastException on
                // a non-Long argument.
                long millis = ((Long) second).longValue();
                return LiveRoomActivity.onMuteIntervalTick(this.owner, timer, millis);
            case 1:
                com.drake.net.time.Interval timer2 = (com.drake.net.time.Interval) first;
                long millis2 = ((Long) second).longValue();
                return LiveRoomActivity.onRoomTimerTick(this.owner, timer2, millis2);
            default:
                com.drake.net.time.Interval timer3 = (com.drake.net.time.Interval) first;
                long millis3 = ((Long) second).longValue();
                return FirstGiveCheckCoroutine.onGiveCountdownTick(this.owner, timer3, millis3);
        }
    }
}
