/*
 * Configures WalletWithdrawalFragment's lists through a Kotlin two-argument function taking a
 * BindingAdapter and its RecyclerView; case 0 sets up the method list and any other case the
 * amount list.
 */
package com.calmedor.live.modules.wallet.ui.fragment;

import com.drake.brv.BindingAdapter;

import androidx.recyclerview.widget.RecyclerView;

import kotlin.jvm.functions.Function2;

public final class WalletViewAction implements Function2 {
    public final int dispatchCase;
    public final WalletWithdrawalFragment owner;
    public WalletViewAction(WalletWithdrawalFragment walletWithdrawalFragment, int i) {
        this.dispatchCase = i;
        this.owner = walletWithdrawalFragment;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // WalletViewBinder uses the same case numbering for WithdrawalFragment, so 0 means the
        // method list in both.
        if (this.dispatchCase != 0) {
            return WalletWithdrawalFragment.setupAmountList(this.owner, (BindingAdapter) obj, (RecyclerView) obj2);
        }
        return WalletWithdrawalFragment.setupMethodList(this.owner, (BindingAdapter) obj, (RecyclerView) obj2);
    }
}
