/*
 * Dispatches two-argument callbacks into AnchorSalaryFragment. They cover timer ticks and finish
 * from an Interval, receive and jump clicks on a bound row with its position, and setup of the
 * level and task lists from an adapter and RecyclerView. The index fixed at construction picks one
 * handler, and invoke casts and unboxes both arguments to that handler's parameter types.
 */
package com.calmedor.live.modules.anchor.ui.fragment;

import androidx.recyclerview.widget.RecyclerView;

import com.drake.brv.BindingAdapter;
import com.drake.net.time.Interval;

import kotlin.jvm.functions.Function2;

// Shared two-argument callback for AnchorSalaryFragment; index selects the target.
public final class AnchorRouteFunc2A implements Function2 {
    public final int index;
    public final AnchorSalaryFragment fragment;

    public AnchorRouteFunc2A(AnchorSalaryFragment anchorSalaryFragment, int index) {
        this.index = index;
        this.fragment = anchorSalaryFragment;
    }

    @Override
    public final Object invoke(Object first, Object second) {
        // Cases 0 and 1 unbox the second argument as a Long, and cases 2 and 3 as an Integer, so a
        // null there throws NullPointerException before the handler runs. Index 5 or any other
        // unlisted value sets up the task list.
        switch (this.index) {
            case 0:
                return AnchorSalaryFragment.onTimerTick(this.fragment, (Interval) first, ((Long) second).longValue());
            case 1:
                return AnchorSalaryFragment.onCountdownFinish(this.fragment, (Interval) first, ((Long) second).longValue());
            case 2:
                return AnchorSalaryFragment.onTaskReceiveClick(this.fragment, (BindingAdapter.BindingViewHolder) first, ((Integer) second).intValue());
            case 3:
                return AnchorSalaryFragment.onTaskJumpClick(this.fragment, (BindingAdapter.BindingViewHolder) first, ((Integer) second).intValue());
            case 4:
                return AnchorSalaryFragment.setupLevelList(this.fragment, (BindingAdapter) first, (RecyclerView) second);
            default:
                return AnchorSalaryFragment.setupTaskList(this.fragment, (BindingAdapter) first, (RecyclerView) second);
        }
    }
}
