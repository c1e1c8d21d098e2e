/*
 * Click callback for LivePreviewFragment list rows. It receives a view holder and a position and
 * forwards them, together with the bound fragment and adapter, to onSeatItemClick when
 * switchingField is 0 or to onCateItemClick otherwise.
 */
package com.calmedor.live.modules.live.ui.fragment;

import com.drake.brv.BindingAdapter;

import kotlin.jvm.functions.Function2;

public final class AdapterItemFunction2 implements Function2 {
    public final BindingAdapter adapterArg;
    public final LivePreviewFragment ownerRef;
    public final int switchingField;

    public AdapterItemFunction2(LivePreviewFragment livePreviewFragment, BindingAdapter bindingAdapter, int i) {
        this.switchingField = i;
        this.ownerRef = livePreviewFragment;
        this.adapterArg = bindingAdapter;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int switchingField = this.switchingField;
        BindingAdapter.BindingViewHolder holder = (BindingAdapter.BindingViewHolder) obj;
        // The position arrives boxed, so a null Integer throws NullPointerException on unboxing,
        // before either handler runs.
        int position = (Integer) obj2;
        switch (switchingField) {
            case 0:
                return LivePreviewFragment.onSeatItemClick(this.ownerRef, this.adapterArg, holder, position);
            default:
                return LivePreviewFragment.onCateItemClick(this.ownerRef, this.adapterArg, holder, position);
        }
    }
}
