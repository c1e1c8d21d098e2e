/*
 * Routes a single argument to one of three handlers by the selector set at construction. Selector
 * 0 passes a String to showContent, 1 passes a List to showRankList, and any other value passes
 * the activity and a BodyRequest to RankHelpDataLoader.applyGameTypeParam.
 */
package com.calmedor.live.modules.rank.ui.activity;

import java.util.List;

import com.drake.net.request.BodyRequest;

import kotlin.jvm.functions.Function1;

/**
 * RankOtherHelpActivity 的回调，按 selector 分派。
 * 参数：
 * - String (showContent)
 * - List (showRankList)
 * - RequestBuilder (applyGameTypeParam)
 */
public final class RankOtherHelpLambda implements Function1 {
    public final RankOtherHelpActivity activity;
    public final int selector;

    public RankOtherHelpLambda(RankOtherHelpActivity activity, int selector) {
        this.selector = selector;
        this.activity = activity;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (selector) {
            case 0:
                return RankOtherHelpActivity.showContent(this.activity, (String) obj);
            case 1:
                return RankOtherHelpActivity.showRankList(this.activity, (List) obj);
            default:
                // This is the only branch that calls outside the activity class, and it catches
                // every selector other than 0 and 1.
                return RankHelpDataLoader.applyGameTypeParam(this.activity, (BodyRequest) obj);
        }
    }
}
