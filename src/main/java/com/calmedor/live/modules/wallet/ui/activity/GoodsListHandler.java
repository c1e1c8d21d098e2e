/*
 * Fits two ExchangeActivity callbacks to Function2. Branch 0 resolves an item layout from a
 * GoodsModel.Goods and an Integer. Any other branch sets up the goods list from a BindingAdapter
 * and a RecyclerView.
 */
package com.calmedor.live.modules.wallet.ui.activity;

import androidx.recyclerview.widget.RecyclerView;

import com.calmedor.live.modules.wallet.model.GoodsModel;

import kotlin.jvm.functions.Function2;

public final class GoodsListHandler implements Function2 {
    public final ExchangeActivity activity;
    public final int branch;

    public GoodsListHandler(ExchangeActivity exchangeActivity, int i2) {
        branch = i2;
        activity = exchangeActivity;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (branch) {
            case 0:
                // The Integer is unboxed, so a null second argument throws NullPointerException.
                return ExchangeActivity.resolveItemLayout(activity, (GoodsModel.Goods) obj, ((Integer) obj2).intValue());
            default:
                return ExchangeActivity.setupGoodsList(activity, (com.drake.brv.BindingAdapter) obj, (RecyclerView) obj2);
        }
    }
}
