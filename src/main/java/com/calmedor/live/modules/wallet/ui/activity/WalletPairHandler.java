/*
 * Fits two WalletActivity callbacks to Function2. Branch 0 handles a recharge item click with a
 * view holder and an Integer position. Any other branch sets up the items from a BindingAdapter
 * and a RecyclerView.
 */
package com.calmedor.live.modules.wallet.ui.activity;

import androidx.recyclerview.widget.RecyclerView;

import kotlin.jvm.functions.Function2;

public final class WalletPairHandler implements Function2 {
    public final WalletActivity activity;
    public final int branch;

    public WalletPairHandler(WalletActivity walletActivity, int i2) {
        branch = i2;
        activity = walletActivity;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (branch) {
            case 0:
                // Because the position is unboxed, the second argument must be a non-null Integer.
                return WalletActivity.onRechargeItemClick(activity, (com.drake.brv.BindingAdapter.BindingViewHolder) obj, ((Integer) obj2).intValue());
            default:
                return WalletActivity.setupItems(activity, (com.drake.brv.BindingAdapter) obj, (RecyclerView) obj2);
        }
    }
}
