/*
 * Fits two one-argument RechargeActivity callbacks to Function1. Branch 0 binds a recharge list
 * item from a BindingViewHolder, and any other branch reloads data for a PageRefreshLayout. A
 * mismatched argument type throws ClassCastException when invoke runs.
 */
package com.calmedor.live.modules.wallet.ui.activity;

import com.drake.brv.PageRefreshLayout;

import kotlin.jvm.functions.Function1;

public final class RechargeHandler implements Function1 {
    public final RechargeActivity activity;
    public final int branch;

    public RechargeHandler(RechargeActivity rechargeActivity, int i2) {
        branch = i2;
        activity = rechargeActivity;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (branch) {
            case 0:
                return RechargeActivity.bindRechargeItem(activity, (com.drake.brv.BindingAdapter.BindingViewHolder) obj);
            default:
                return RechargeActivity.onRefreshData(activity, (PageRefreshLayout) obj);
        }
    }
}
