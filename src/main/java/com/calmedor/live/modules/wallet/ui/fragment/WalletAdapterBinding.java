/*
 * Adapts one of two WithdrawalFragment item-click handlers to Kotlin's two-argument function type,
 * so one class serves both the method list and the amount list. The case fixed at construction
 * decides which static handler receives the fragment, adapter, view holder and position.
 */
package com.calmedor.live.modules.wallet.ui.fragment;

import com.drake.brv.BindingAdapter;

import kotlin.jvm.functions.Function2;

public final class WalletAdapterBinding implements Function2 {
    public final int dispatchCase;
    public final WithdrawalFragment owner;
    public final BindingAdapter adapter;
    public WalletAdapterBinding(WithdrawalFragment withdrawalFragment, BindingAdapter bindingAdapter, int i) {
        this.dispatchCase = i;
        this.owner = withdrawalFragment;
        this.adapter = bindingAdapter;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Any nonzero case selects the amount handler; only 0 reaches the method handler.
        if (this.dispatchCase != 0) {
            return WithdrawalFragment.onAmountClick(this.owner, this.adapter, (BindingAdapter.BindingViewHolder) obj, (Integer) obj2);
        }
        return WithdrawalFragment.onMethodClick(this.owner, this.adapter, (BindingAdapter.BindingViewHolder) obj, (Integer) obj2);
    }
}
