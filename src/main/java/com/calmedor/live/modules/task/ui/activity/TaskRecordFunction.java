/*
 * Lets TaskRecordActivity give BindingAdapter its record-list setup and per-item binding as Kotlin
 * two-argument functions. Id 0 receives the adapter and RecyclerView. Any other id receives a view
 * holder and an Integer position, both cast from the untyped arguments.
 */
package com.calmedor.live.modules.task.ui.activity;

import com.drake.brv.BindingAdapter;

import androidx.recyclerview.widget.RecyclerView;

import kotlin.jvm.functions.Function2;

// Dispatches to the TaskRecordActivity lambda body selected by switchId.
public final class TaskRecordFunction implements Function2 {
    public final int switchId;
    public final TaskRecordActivity owner;

    public TaskRecordFunction(TaskRecordActivity owner, int switchId) {
        this.switchId = switchId;
        this.owner = owner;
    }

    @Override
    public final Object invoke(Object receiver, Object argument) {
        return switch (switchId) {
            case 0 -> TaskRecordActivity.setupRecordList(owner, (BindingAdapter) receiver, (RecyclerView) argument);
            // The Integer cast keeps a null position as null instead of throwing here.
            default -> TaskRecordActivity.bindRecordItem(owner, (BindingAdapter.BindingViewHolder) receiver, (Integer) argument);
        };
    }
}
