/*
 * Adapts WalletWithdrawalFragment's two item-click handlers, for the method list and the amount
 * list, to a Kotlin two-argument function. The adapter captured at construction is passed along
 * with the clicked view holder and position.
 */
package com.calmedor.live.modules.wallet.ui.fragment;

import com.drake.brv.BindingAdapter;

import kotlin.jvm.functions.Function2;

public final class WalletItemBinding implements Function2 {
    public final int dispatchCase;
    public final WalletWithdrawalFragment owner;
    public final BindingAdapter adapter;
    public WalletItemBinding(WalletWithdrawalFragment walletWithdrawalFragment, BindingAdapter bindingAdapter, int i) {
        this.dispatchCase = i;
        this.owner = walletWithdrawalFragment;
        this.adapter = bindingAdapter;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Case 0 routes to the method-item handler and every other value to the amount-item
        // handler.
        if (this.dispatchCase != 0) {
            return WalletWithdrawalFragment.onAmountItemClick(this.owner, this.adapter, (BindingAdapter.BindingViewHolder) obj, (Integer) obj2);
        }
        return WalletWithdrawalFragment.onMethodItemClick(this.owner, this.adapter, (BindingAdapter.BindingViewHolder) obj, (Integer) obj2);
    }
}
