/*
 * Dispatches two-argument callbacks into CharmRankFragment. One opens a user from a ranked row,
 * three open the first, second and third top users, and one sets up the rank adapter. The index
 * fixed at construction chooses the handler, and invoke casts and unboxes both arguments to match
 * it.
 */
package com.calmedor.live.modules.collect.ui.fragment;

import androidx.recyclerview.widget.RecyclerView;

import com.drake.brv.BindingAdapter;

import kotlin.jvm.functions.Function2;

// Shared two-argument callback for CharmRankFragment; index selects the target.
public final class CollectRouteFunc2B implements Function2 {
    public final int index;
    public final CharmRankFragment fragment;

    public CollectRouteFunc2B(CharmRankFragment charmRankFragment, int index) {
        this.index = index;
        this.fragment = charmRankFragment;
    }

    @Override
    public final Object invoke(Object first, Object second) {
        // Indexes 0 to 3 expect a view holder and a non-null Integer position. The setup handler
        // is the default, so index 4 and any unlisted value must pass a BindingAdapter and a
        // RecyclerView.
        switch (this.index) {
            case 0:
                return CharmRankFragment.openUserFromModel(this.fragment, (BindingAdapter.BindingViewHolder) first, ((Integer) second).intValue());
            case 1:
                return CharmRankFragment.openFirstTopUser(this.fragment, (BindingAdapter.BindingViewHolder) first, ((Integer) second).intValue());
            case 2:
                return CharmRankFragment.openSecondTopUser(this.fragment, (BindingAdapter.BindingViewHolder) first, ((Integer) second).intValue());
            case 3:
                return CharmRankFragment.openThirdTopUser(this.fragment, (BindingAdapter.BindingViewHolder) first, ((Integer) second).intValue());
            default:
                return CharmRankFragment.setupRankAdapter(this.fragment, (BindingAdapter) first, (RecyclerView) second);
        }
    }
}
