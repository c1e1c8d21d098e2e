/*
 * Dispatches two-argument callbacks into WeldeLinFragment. One builds the rank items from an
 * adapter and RecyclerView, and two avatar clicks take a bound row and its position; the fixed
 * index selects the handler.
 */
package com.calmedor.live.modules.collect.ui.fragment;

import androidx.recyclerview.widget.RecyclerView;

import com.drake.brv.BindingAdapter;

import kotlin.jvm.functions.Function2;

// Shared two-argument callback for WeldeLinFragment; index selects the target.
public final class CollectRouteFunc2A implements Function2 {
    public final int index;
    public final WeldeLinFragment fragment;

    public CollectRouteFunc2A(WeldeLinFragment weldeLinFragment, int index) {
        this.index = index;
        this.fragment = weldeLinFragment;
    }

    @Override
    public final Object invoke(Object first, Object second) {
        // Index 1 is the self avatar click, while 2 and any other index are the target avatar
        // click. Both unbox an Integer position.
        switch (this.index) {
            case 0:
                return WeldeLinFragment.setupRankItems(this.fragment, (BindingAdapter) first, (RecyclerView) second);
            case 1:
                return WeldeLinFragment.onSelfAvatarClick(this.fragment, (BindingAdapter.BindingViewHolder) first, ((Integer) second).intValue());
            default:
                return WeldeLinFragment.onTargetAvatarClick(this.fragment, (BindingAdapter.BindingViewHolder) first, ((Integer) second).intValue());
        }
    }
}
