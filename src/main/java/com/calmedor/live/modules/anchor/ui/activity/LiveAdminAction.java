/*
 * Adapts LiveAdminActivity's list setup and item click to Function2; unlike some of the
 * neighbouring dispatch classes, index 0 is the setup branch here.
 */
package com.calmedor.live.modules.anchor.ui.activity;

import androidx.recyclerview.widget.RecyclerView;

import com.drake.brv.BindingAdapter;

import kotlin.jvm.functions.Function2;

public final class LiveAdminAction implements Function2 {
    // Selects the callback that invoke() forwards to.
    public final int caseIndex;
    public final LiveAdminActivity activity;

    public LiveAdminAction(LiveAdminActivity liveAdminActivity, int i) {
        this.caseIndex = i;
        this.activity = liveAdminActivity;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Any index other than 0 reaches onItemClick, which needs a BindingViewHolder and a
        // non-null Integer position.
        switch (this.caseIndex) {
            case 0:
                return LiveAdminActivity.setupList(this.activity, (BindingAdapter) obj, (RecyclerView) obj2);
            default:
                return LiveAdminActivity.onItemClick(this.activity, (BindingAdapter.BindingViewHolder) obj, ((Integer) obj2).intValue());
        }
    }
}
