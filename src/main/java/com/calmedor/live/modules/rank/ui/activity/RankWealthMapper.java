/*
 * Turns a RankModel.RankUser into a call on RankWealthActivity, with the selector fixed at
 * construction choosing the target: 0 calls onSelfCharmRankChanged and any other value calls
 * onSelfWealthRankChanged.
 */
package com.calmedor.live.modules.rank.ui.activity;

import kotlin.jvm.functions.Function1;

import ranking.RankModel;

/**
 * RankWealthActivity 的回调，按 selector 分派。
 * 参数：RankModel.RankUser
 */
public final class RankWealthMapper implements Function1 {
    public final RankWealthActivity activity;
    public final int selector;

    public RankWealthMapper(RankWealthActivity activity, int selector) {
        this.selector = selector;
        this.activity = activity;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (selector) {
            case 0:
                // The cast throws ClassCastException for any argument that is not a RankUser; null
                // passes through to the handler.
                return RankWealthActivity.onSelfCharmRankChanged(this.activity, (RankModel.RankUser) obj);
            default:
                return RankWealthActivity.onSelfWealthRankChanged(this.activity, (RankModel.RankUser) obj);
        }
    }
}
