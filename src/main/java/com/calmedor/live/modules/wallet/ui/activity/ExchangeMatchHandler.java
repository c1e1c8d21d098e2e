/*
 * Builds icon spans for regex matches on behalf of ExchangeActivity, keeping a Pair given at
 * construction alongside the activity. Branch 0 calls buildSecondIconSpan and any other branch
 * buildFirstIconSpan, each with the activity, the stored pair and the MatchResult.
 */
package com.calmedor.live.modules.wallet.ui.activity;

import kotlin.Pair;
import kotlin.jvm.functions.Function1;
import kotlin.text.MatchResult;

public final class ExchangeMatchHandler implements Function1 {
    public final ExchangeActivity activity;
    public final Pair pair;
    public final int branch;

    public ExchangeMatchHandler(ExchangeActivity exchangeActivity, Pair pair, int i2) {
        branch = i2;
        activity = exchangeActivity;
        this.pair = pair;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (branch) {
            case 0:
                return ExchangeActivity.buildSecondIconSpan(activity, pair, (MatchResult) obj);
            default:
                return ExchangeActivity.buildFirstIconSpan(activity, pair, (MatchResult) obj);
        }
    }
}
