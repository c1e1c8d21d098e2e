/*
 * Bundles three two-argument WaresFragment recycler-setup callbacks into one Function2 chosen by
 * id. Id 0 gets the BindingAdapter and RecyclerView; every other id gets a bound view holder plus
 * an Integer position, unboxed before the call.
 */
package com.calmedor.live.modules.wares.ui.fragment;

import androidx.recyclerview.widget.RecyclerView;

import com.drake.brv.BindingAdapter;

import kotlin.jvm.functions.Function2;

public final class WaresFragmentDelegateFunction2 implements Function2 {
    public final int id;
    public final WaresFragment fragment;

    public WaresFragmentDelegateFunction2(WaresFragment waresFragment, int i) {
        this.id = i;
        this.fragment = waresFragment;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        switch (this.id) {
            case 0:
                return WaresFragment.onRecycleSetup$lambda$1(this.fragment, (BindingAdapter) obj, (RecyclerView) obj2);
            case 1:
                return WaresFragment.onRecycleSetup$lambda$5(this.fragment, (BindingAdapter.BindingViewHolder) obj, ((Integer) obj2).intValue());
            // Every id other than 0 and 1 uses this branch.
            default:
                return WaresFragment.onRecycleSetup$lambda$9(this.fragment, (BindingAdapter.BindingViewHolder) obj, ((Integer) obj2).intValue());
        }
    }
}
