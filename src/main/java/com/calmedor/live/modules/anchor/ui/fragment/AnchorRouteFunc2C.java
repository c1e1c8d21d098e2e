/*
 * Dispatches two-argument callbacks into AnchorGrowthFragment for list setup, row clicks and a
 * countdown timer. Each instance fixes an index and the fragment. invoke casts both arguments to
 * what the chosen handler expects, so the index must match one of three argument pairs: an adapter
 * and RecyclerView, a view holder and an Integer position, or an Interval and a Long.
 */
package com.calmedor.live.modules.anchor.ui.fragment;

import androidx.recyclerview.widget.RecyclerView;

import com.drake.brv.BindingAdapter;
import com.drake.net.time.Interval;

import kotlin.jvm.functions.Function2;

// Shared two-argument callback for AnchorGrowthFragment; index selects the target.
public final class AnchorRouteFunc2C implements Function2 {
    public final int index;
    public final AnchorGrowthFragment fragment;

    public AnchorRouteFunc2C(AnchorGrowthFragment anchorGrowthFragment, int index) {
        this.index = index;
        this.fragment = anchorGrowthFragment;
    }

    @Override
    public final Object invoke(Object first, Object second) {
        // Indexes 0 and 3 set up the task and growth lists, 1 and 2 are click handlers, and 4 is
        // the countdown tick. Index 5 and any unlisted index go to the finish handler, which also
        // expects an Interval and a Long.
        switch (this.index) {
            case 0:
                return AnchorGrowthFragment.setupTaskList(this.fragment, (BindingAdapter) first, (RecyclerView) second);
            case 1:
                return AnchorGrowthFragment.onReceiveClick(this.fragment, (BindingAdapter.BindingViewHolder) first, ((Integer) second).intValue());
            case 2:
                return AnchorGrowthFragment.onTaskJumpClick(this.fragment, (BindingAdapter.BindingViewHolder) first, ((Integer) second).intValue());
            case 3:
                return AnchorGrowthFragment.setupGrowthList(this.fragment, (BindingAdapter) first, (RecyclerView) second);
            case 4:
                return AnchorGrowthFragment.tickCountdown(this.fragment, (Interval) first, ((Long) second).longValue());
            default:
                return AnchorGrowthFragment.onTimerFinished(this.fragment, (Interval) first, ((Long) second).longValue());
        }
    }
}
