/*
 * Configures WithdrawalFragment's method and amount lists through a Kotlin two-argument function
 * given a BindingAdapter and RecyclerView, choosing by a case number fixed at construction.
 */
package com.calmedor.live.modules.wallet.ui.fragment;

import com.drake.brv.BindingAdapter;

import androidx.recyclerview.widget.RecyclerView;

import kotlin.jvm.functions.Function2;

public final class WalletViewBinder implements Function2 {
    public final int dispatchCase;
    public final WithdrawalFragment owner;
    public WalletViewBinder(WithdrawalFragment withdrawalFragment, int i) {
        this.dispatchCase = i;
        this.owner = withdrawalFragment;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Any nonzero case sets up the amount list and 0 sets up the method list; both receive the
        // fragment as owner.
        if (this.dispatchCase != 0) {
            return WithdrawalFragment.setupAmountList(this.owner, (BindingAdapter) obj, (RecyclerView) obj2);
        }
        return WithdrawalFragment.setupMethodList(this.owner, (BindingAdapter) obj, (RecyclerView) obj2);
    }
}
