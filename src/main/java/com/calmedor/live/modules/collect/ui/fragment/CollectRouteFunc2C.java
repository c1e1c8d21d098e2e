/*
 * Dispatches two-argument callbacks into CollectWealthFragment with the same case layout as
 * CollectRouteFunc2B: opening a ranked user, opening each of the top three users, and setting up
 * the recycler. The captured fragment is passed first to every handler.
 */
package com.calmedor.live.modules.collect.ui.fragment;

import androidx.recyclerview.widget.RecyclerView;

import com.drake.brv.BindingAdapter;

import kotlin.jvm.functions.Function2;

// Shared two-argument callback for CollectWealthFragment; index selects the target.
public final class CollectRouteFunc2C implements Function2 {
    public final int index;
    public final CollectWealthFragment fragment;

    public CollectRouteFunc2C(CollectWealthFragment collectWealthFragment, int index) {
        this.index = index;
        this.fragment = collectWealthFragment;
    }

    @Override
    public final Object invoke(Object first, Object second) {
        // Index 0 opens the row's user and indexes 1 to 3 open the first, second and third top
        // users, all unboxing an Integer position. Index 4 or any other value configures the
        // recycler and needs a BindingAdapter and a RecyclerView.
        switch (this.index) {
            case 0:
                return CollectWealthFragment.openRankUser(this.fragment, (BindingAdapter.BindingViewHolder) first, ((Integer) second).intValue());
            case 1:
                return CollectWealthFragment.openFirstTopUser(this.fragment, (BindingAdapter.BindingViewHolder) first, ((Integer) second).intValue());
            case 2:
                return CollectWealthFragment.openSecondTopUser(this.fragment, (BindingAdapter.BindingViewHolder) first, ((Integer) second).intValue());
            case 3:
                return CollectWealthFragment.openThirdTopUser(this.fragment, (BindingAdapter.BindingViewHolder) first, ((Integer) second).intValue());
            default:
                return CollectWealthFragment.setupRecycler(this.fragment, (BindingAdapter) first, (RecyclerView) second);
        }
    }
}
