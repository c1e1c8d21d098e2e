/*
 * Adapts WalletWithdrawalFragment's two item-binding methods to a one-argument Kotlin function
 * over a view holder; case 0 binds method items and any other case binds amount items.
 */
package com.calmedor.live.modules.wallet.ui.fragment;

import com.drake.brv.BindingAdapter;

import kotlin.jvm.functions.Function1;

public final class WalletWithdrawalItemAction implements Function1 {
    public final int dispatchCase;
    public final WalletWithdrawalFragment owner;
    public WalletWithdrawalItemAction(WalletWithdrawalFragment walletWithdrawalFragment, int i) {
        this.dispatchCase = i;
        this.owner = walletWithdrawalFragment;
    }

    @Override
    public final Object invoke(Object obj) {
        // This matches WalletItemCallback's numbering for WithdrawalFragment, so the same case
        // selects the same kind of item in both fragments.
        if (this.dispatchCase != 0) {
            return WalletWithdrawalFragment.bindAmountItem(this.owner, (BindingAdapter.BindingViewHolder) obj);
        }
        return WalletWithdrawalFragment.bindMethodItem(this.owner, (BindingAdapter.BindingViewHolder) obj);
    }
}
