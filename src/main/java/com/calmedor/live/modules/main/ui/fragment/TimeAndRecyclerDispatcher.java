/*
 * Routes HomeLiveFragment's two-argument callbacks, passing the captured fragment first. Interval
 * ticks and interval completion each come with an Interval and a Long. Room list setup comes with
 * an adapter and a RecyclerView.
 */
package com.calmedor.live.modules.main.ui.fragment;

import androidx.recyclerview.widget.RecyclerView;

import com.drake.brv.BindingAdapter;
import com.drake.net.time.Interval;

import kotlin.jvm.functions.Function2;

public final class TimeAndRecyclerDispatcher implements Function2 {
    public final int caseIndex;
    public final HomeLiveFragment owner;

    public TimeAndRecyclerDispatcher(HomeLiveFragment homeLiveFragment, int i) {
        this.caseIndex = i;
        this.owner = homeLiveFragment;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        // Indexes 0 and 1 unbox the Long, so a null value throws NullPointerException; any index
        // other than 0 or 1 is treated as list setup.
        switch (this.caseIndex) {
            case 0:
                return HomeLiveFragment.onIntervalTick(this.owner, (Interval) obj, ((Long) obj2).longValue());
            case 1:
                return HomeLiveFragment.onIntervalFinish(this.owner, (Interval) obj, ((Long) obj2).longValue());
            default:
                return HomeLiveFragment.setupRoomList(this.owner, (BindingAdapter) obj, (RecyclerView) obj2);
        }
    }
}
