/*
 * Routes two BackpackFragment recycler-setup callbacks through one Function2: id 0 forwards the
 * BindingAdapter and RecyclerView, any other id a bound view holder and an unboxed Integer
 * position, each together with the stored fragment.
 */
package com.calmedor.live.modules.wares.ui.fragment;

import androidx.recyclerview.widget.RecyclerView;

import com.drake.brv.BindingAdapter;

import kotlin.jvm.functions.Function2;

public final class WaresHelperDelegateFunction2 implements Function2 {
    public final int id;
    public final BackpackFragment fragment;

    public WaresHelperDelegateFunction2(BackpackFragment backpackFragment, int i) {
        this.id = i;
        this.fragment = backpackFragment;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        switch (this.id) {
            case 0:
                return BackpackFragment.onRecycleSetup$lambda$1(this.fragment, (BindingAdapter) obj, (RecyclerView) obj2);
            default:
                // A null position would throw NullPointerException on unboxing.
                return BackpackFragment.onRecycleSetup$lambda$4(this.fragment, (BindingAdapter.BindingViewHolder) obj, ((Integer) obj2).intValue());
        }
    }
}
