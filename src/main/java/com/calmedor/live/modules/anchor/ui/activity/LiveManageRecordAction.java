/*
 * Adapts LiveManageRecordActivity's list setup and item click to Kotlin Function2, placing the
 * stored activity before the two cast arguments.
 */
package com.calmedor.live.modules.anchor.ui.activity;

import androidx.recyclerview.widget.RecyclerView;

import com.drake.brv.BindingAdapter;

import kotlin.jvm.functions.Function2;

public final class LiveManageRecordAction implements Function2 {
    // Selects the callback that invoke() forwards to.
    public final int caseIndex;
    public final LiveManageRecordActivity activity;

    public LiveManageRecordAction(LiveManageRecordActivity liveManageRecordActivity, int i) {
        this.caseIndex = i;
        this.activity = liveManageRecordActivity;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Index 0 sets up the list. 1 or any other value is treated as a click and needs a
        // BindingViewHolder plus a non-null Integer position.
        switch (this.caseIndex) {
            case 0:
                return LiveManageRecordActivity.setupList(this.activity, (BindingAdapter) obj, (RecyclerView) obj2);
            default:
                return LiveManageRecordActivity.onItemClick(this.activity, (BindingAdapter.BindingViewHolder) obj, ((Integer) obj2).intValue());
        }
    }
}
