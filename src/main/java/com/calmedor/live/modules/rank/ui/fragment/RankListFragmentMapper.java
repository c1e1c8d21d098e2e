/*
 * Fans a single argument out to six RankListFragment handlers and one loader helper, chosen by the
 * selector fixed at construction. Selectors 0 to 5 cover the refresh layout, the diamond value,
 * the countdown, the top-three list, appended list data and the caller's own rank card, in that
 * order. The result of the chosen call is returned unchanged.
 */
package com.calmedor.live.modules.rank.ui.fragment;

import com.drake.brv.PageRefreshLayout;

import com.drake.net.request.BodyRequest;

import java.util.List;

import kotlin.jvm.functions.Function1;

import ranking.RankGameModel;

/**
 * RankListFragment 的回调，按 selector 分派。
 * 参数：
 * - PageRefreshLayout (onRefreshData)
 * - Long (updateDiamond)
 * - Long (updateCountdown)
 * - List (updateTop3)
 * - List (addListData)
 * - RankGameModel (updateSelfCard)
 * - RequestBuilder (applyParams)
 */
public final class RankListFragmentMapper implements Function1 {
    public final RankListFragment fragment;
    public final int selector;

    public RankListFragmentMapper(RankListFragment fragment, int selector) {
        this.selector = selector;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object obj) {
        // 不同分支接收不同类型参数，使用 switch 统一处理
        switch (selector) {
            case 0:
                return RankListFragment.onRefreshData(this.fragment, (PageRefreshLayout) obj);
            case 1:
                // updateDiamond and updateCountdown both take a Long, so only the selector tells
                // them apart and the cast cannot catch a 1 and 2 swap.
                return RankListFragment.updateDiamond(this.fragment, (Long) obj);
            case 2:
                return RankListFragment.updateCountdown(this.fragment, (Long) obj);
            case 3:
                return RankListFragment.updateTop3(this.fragment, (List) obj);
            case 4:
                return RankListFragment.addListData(this.fragment, (List) obj);
            case 5:
                return RankListFragment.updateSelfCard(this.fragment, (RankGameModel) obj);
            default:
                // Every selector of 6 or more, and every negative one, lands here and hands the
                // BodyRequest to TopRankLoader rather than AllRankLoader.
                return TopRankLoader.applyParams(this.fragment, (BodyRequest) obj);
        }
    }
}
