/*
 * Routes two-argument callbacks to LiveSettingActivity: index 0 runs setupList with an adapter and
 * a RecyclerView, and any other index runs onItemClick.
 */
package com.calmedor.live.modules.anchor.ui.activity;

import androidx.recyclerview.widget.RecyclerView;

import com.drake.brv.BindingAdapter;

import kotlin.jvm.functions.Function2;

public final class LiveSettingAction implements Function2 {
    // Selects the callback that invoke() forwards to.
    public final int caseIndex;
    public final LiveSettingActivity activity;

    public LiveSettingAction(LiveSettingActivity liveSettingActivity, int i) {
        this.caseIndex = i;
        this.activity = liveSettingActivity;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // A wrong argument pair for the chosen index, such as an adapter under index 1, throws
        // ClassCastException before the activity method is reached.
        switch (this.caseIndex) {
            case 0:
                return LiveSettingActivity.setupList(this.activity, (BindingAdapter) obj, (RecyclerView) obj2);
            default:
                return LiveSettingActivity.onItemClick(this.activity, (BindingAdapter.BindingViewHolder) obj, ((Integer) obj2).intValue());
        }
    }
}
