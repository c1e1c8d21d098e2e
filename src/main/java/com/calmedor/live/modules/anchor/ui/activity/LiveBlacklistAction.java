/*
 * Forwards two-argument calls to LiveBlacklistActivity, always prefixed by the stored activity:
 * index 0 means an item click and every other index means list setup.
 */
package com.calmedor.live.modules.anchor.ui.activity;

import androidx.recyclerview.widget.RecyclerView;

import com.drake.brv.BindingAdapter;

import kotlin.jvm.functions.Function2;

public final class LiveBlacklistAction implements Function2 {
    // Selects the callback that invoke() forwards to.
    public final int caseIndex;
    public final LiveBlacklistActivity activity;

    public LiveBlacklistAction(LiveBlacklistActivity liveBlacklistActivity, int i) {
        this.caseIndex = i;
        this.activity = liveBlacklistActivity;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.caseIndex) {
            case 0:
                // The Integer position is unboxed before the call, so a null position throws
                // NullPointerException here.
                return LiveBlacklistActivity.onItemClick(this.activity, (BindingAdapter.BindingViewHolder) obj, ((Integer) obj2).intValue());
            default:
                return LiveBlacklistActivity.setupList(this.activity, (BindingAdapter) obj, (RecyclerView) obj2);
        }
    }
}
