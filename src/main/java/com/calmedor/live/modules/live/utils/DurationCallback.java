/*
 * Adapts a two-argument timer tick to one of two static handlers and also passes on the timestamp
 * captured at construction. Mode 0 targets the non-op timeout monitor, and any other mode targets
 * the short-video fragment.
 */
package com.calmedor.live.modules.live.utils;

import com.drake.net.time.Interval;
import com.calmedor.live.modules.main.ui.fragment.ShortVideoFragment;

import kotlin.jvm.functions.Function2;

public final class DurationCallback implements Function2 {
    public final long timestamp;
    public final int mode;

    public DurationCallback(long timestamp, int mode) {
        this.mode = mode;
        this.timestamp = timestamp;
    }

    @Override
    public final Object invoke(Object timer, Object tick) {
        switch (this.mode) {
            case 0:
                // The tick stays a boxed Long, so a null tick is passed on rather than unboxed
                // here.
                return NonOpTimeoutMonitor.onTimerTick(this.timestamp, (Interval) timer, (Long) tick);
            default:
                return ShortVideoFragment.onIntervalTick(this.timestamp, (Interval) timer, (Long) tick);
        }
    }
}
