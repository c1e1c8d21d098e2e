/*
 * Adapts seven TaskCenterFragment handlers to Kotlin's two-argument function type so that they can
 * serve as BindingAdapter setup, item-binding and Interval timer lambdas. The id chooses one
 * handler, and the untyped arguments are cast to that handler's parameter types. A pair that does
 * not match the id fails with ClassCastException.
 */
package com.calmedor.live.modules.task.ui.fragment;

import com.drake.brv.BindingAdapter;
import com.drake.net.time.Interval;

import androidx.recyclerview.widget.RecyclerView;

import kotlin.jvm.functions.Function2;

// Dispatches to the TaskCenterFragment lambda body selected by switchId.
public final class TaskFragmentFunction implements Function2 {
    public final int switchId;
    public final TaskCenterFragment owner;

    public TaskFragmentFunction(TaskCenterFragment owner, int switchId) {
        this.switchId = switchId;
        this.owner = owner;
    }

    @Override
    public final Object invoke(Object receiver, Object argument) {
        return switch (switchId) {
            case 0 -> TaskCenterFragment.setupTabs(owner, (BindingAdapter) receiver, (RecyclerView) argument);
            // Ids 1 and 2 both take an Interval and a Long: 1 is the tick and 2 the finish.
            case 1 -> TaskCenterFragment.onTimerTick(owner, (Interval) receiver, (Long) argument);
            case 2 -> TaskCenterFragment.onTimerFinish(owner, (Interval) receiver, (Long) argument);
            // Ids 3 and 4 both take a holder and a position: 3 binds the task item and 4 opens its
            // jump.
            case 3 -> TaskCenterFragment.bindTaskItemAt(owner, (BindingAdapter.BindingViewHolder) receiver, (Integer) argument);
            case 4 -> TaskCenterFragment.openTaskJump(owner, (BindingAdapter.BindingViewHolder) receiver, (Integer) argument);
            case 5 -> TaskCenterFragment.setupTaskList(owner, (BindingAdapter) receiver, (RecyclerView) argument);
            // Any id outside 0 to 5, negatives included, sets up the sign-day list.
            default -> TaskCenterFragment.setupSignDays(owner, (BindingAdapter) receiver, (RecyclerView) argument);
        };
    }
}
