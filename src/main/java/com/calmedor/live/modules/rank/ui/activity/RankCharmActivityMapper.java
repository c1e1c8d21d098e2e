/*
 * Turns a RankModel.RankUser into a call on RankCharmActivity, with the selector fixed at
 * construction choosing the target: 0 calls onSelfCharmChanged and any other value calls
 * onSelfWealthChanged.
 */
package com.calmedor.live.modules.rank.ui.activity;

import kotlin.jvm.functions.Function1;

import ranking.RankModel;

/**
 * RankCharmActivity 的回调，按 selector 分派。
 * 参数：RankModel.RankUser
 */
public final class RankCharmActivityMapper implements Function1 {
    public final RankCharmActivity activity;
    public final int selector;

    public RankCharmActivityMapper(RankCharmActivity activity, int selector) {
        this.selector = selector;
        this.activity = activity;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (selector) {
            case 0:
                // The cast throws ClassCastException for any argument that is not a RankUser; null
                // passes through to the handler.
                return RankCharmActivity.onSelfCharmChanged(this.activity, (RankModel.RankUser) obj);
            default:
                return RankCharmActivity.onSelfWealthChanged(this.activity, (RankModel.RankUser) obj);
        }
    }
}
