/*
 * Adapts two ShowActivity callbacks to Kotlin's two-argument function type, with the activity
 * captured at construction passed first. Id 0 sets up the list from an adapter and RecyclerView,
 * and any other id handles an item click from a view holder and position.
 */
package com.calmedor.live.modules.user.ui.activity;

import androidx.recyclerview.widget.RecyclerView;

import com.drake.brv.BindingAdapter;

import kotlin.jvm.functions.Function2;

public final class ShowActivityFunction implements Function2 {
    public final int id;
    public final ShowActivity $tmp0;

    public ShowActivityFunction(ShowActivity showActivity, int id) {
        this.id = id;
        this.$tmp0 = showActivity;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object p1, Object p2) {
        // id selects which of the merged lambdas this instance runs
        switch (id) {
            case 0:
                return ShowActivity.setupRecycler$lambda$0(this.$tmp0, (BindingAdapter) p1, (RecyclerView) p2);
            default:
                // The position is unboxed from Integer, so a null p2 throws NullPointerException
                // here.
                return ShowActivity.onItemClick(this.$tmp0, (BindingAdapter.BindingViewHolder) p1, ((Integer) p2).intValue());
        }
    }
}
