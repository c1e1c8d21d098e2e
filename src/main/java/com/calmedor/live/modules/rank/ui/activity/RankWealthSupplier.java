/*
 * Exposes two RankWealthActivity actions as a no-argument Kotlin function: selector 0 runs
 * finishActivity and any other selector runs invokeOpenRankRewardDialog, with the called method's
 * result returned as is.
 */
package com.calmedor.live.modules.rank.ui.activity;

import kotlin.jvm.functions.Function0;

/**
 * RankWealthActivity 的回调，按 selector 分派。
 */
public final class RankWealthSupplier implements Function0 {
    public final RankWealthActivity activity;
    public final int selector;

    public RankWealthSupplier(RankWealthActivity activity, int selector) {
        this.selector = selector;
        this.activity = activity;
    }

    @Override
    public final Object invoke() {
        switch (selector) {
            case 0:
                return RankWealthActivity.finishActivity(this.activity);
            default:
                return RankWealthActivity.invokeOpenRankRewardDialog(this.activity);
        }
    }
}
