/*
 * Routes five one-argument callbacks for ExchangeActivity through one Function1 by branch. Branch
 * 0 binds a goods list item, 1 refreshes goods from a PageRefreshLayout, and 2 sets a type
 * parameter on a BodyRequest. Branch 3 builds the crystal icon span for a regex MatchResult, and
 * any other branch builds the points icon span.
 */
package com.calmedor.live.modules.wallet.ui.activity;

import com.drake.brv.PageRefreshLayout;

import com.drake.net.request.BodyRequest;

import kotlin.jvm.functions.Function1;
import kotlin.text.MatchResult;

public final class ExchangeDispatch implements Function1 {
    public final ExchangeActivity activity;
    public final int branch;

    public ExchangeDispatch(ExchangeActivity exchangeActivity, int i2) {
        branch = i2;
        activity = exchangeActivity;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (branch) {
            case 0:
                return ExchangeActivity.bindGoodsItem(activity, (com.drake.brv.BindingAdapter.BindingViewHolder) obj);
            case 1:
                return ExchangeActivity.refreshGoods(activity, (PageRefreshLayout) obj);
            case 2:
                // Branches 2 to 4 call static methods on LoadExchangeGoods rather than on the
                // activity, but still pass the activity as the first argument.
                return LoadExchangeGoods.putTypeParam(activity, (BodyRequest) obj);
            case 3:
                return LoadExchangeGoods.crystalIconSpan(activity, (MatchResult) obj);
            default:
                return LoadExchangeGoods.pointsIconSpan(activity, (MatchResult) obj);
        }
    }
}
