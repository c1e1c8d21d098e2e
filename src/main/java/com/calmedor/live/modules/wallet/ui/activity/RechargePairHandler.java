/*
 * Fits two two-argument RechargeActivity callbacks to Function2. Branch 0 creates a banner item
 * from a view holder and an Integer position. Any other branch sets up the banner list from its
 * BindingAdapter and RecyclerView.
 */
package com.calmedor.live.modules.wallet.ui.activity;

import androidx.recyclerview.widget.RecyclerView;

import kotlin.jvm.functions.Function2;

public final class RechargePairHandler implements Function2 {
    public final RechargeActivity activity;
    public final int branch;

    public RechargePairHandler(RechargeActivity rechargeActivity, int i2) {
        branch = i2;
        activity = rechargeActivity;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (branch) {
            case 0:
                // A null position throws NullPointerException when unboxed.
                return RechargeActivity.createBannerItem(activity, (com.drake.brv.BindingAdapter.BindingViewHolder) obj, ((Integer) obj2).intValue());
            default:
                return RechargeActivity.setupBannerList(activity, (com.drake.brv.BindingAdapter) obj, (RecyclerView) obj2);
        }
    }
}
