/*
 * Adapts WithdrawalFragment's two item-binding methods to a one-argument Kotlin function that
 * takes a view holder; case 0 binds method items and any other case binds amount items, with the
 * fragment passed as owner.
 */
package com.calmedor.live.modules.wallet.ui.fragment;

import com.drake.brv.BindingAdapter;

import kotlin.jvm.functions.Function1;

public final class WalletItemCallback implements Function1 {
    public final int dispatchCase;
    public final WithdrawalFragment owner;
    public WalletItemCallback(WithdrawalFragment withdrawalFragment, int i) {
        this.dispatchCase = i;
        this.owner = withdrawalFragment;
    }

    @Override
    public final Object invoke(Object obj) {
        // The argument is cast to BindingViewHolder, so passing anything else throws
        // ClassCastException.
        if (this.dispatchCase != 0) {
            return WithdrawalFragment.bindAmountItem(this.owner, (BindingAdapter.BindingViewHolder) obj);
        }
        return WithdrawalFragment.bindMethodItem(this.owner, (BindingAdapter.BindingViewHolder) obj);
    }
}
