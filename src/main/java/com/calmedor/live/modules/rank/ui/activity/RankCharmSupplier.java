/*
 * Exposes two RankCharmActivity actions as a no-argument Kotlin function: selector 0 runs
 * finishActivity and any other selector runs handleRewardClick, with the called method's return
 * value passed back unchanged.
 */
package com.calmedor.live.modules.rank.ui.activity;

import kotlin.jvm.functions.Function0;

/**
 * RankCharmActivity 的回调，按 selector 分派。
 */
public final class RankCharmSupplier implements Function0 {
    public final RankCharmActivity activity;
    public final int selector;

    public RankCharmSupplier(RankCharmActivity activity, int selector) {
        this.selector = selector;
        this.activity = activity;
    }

    @Override
    public final Object invoke() {
        switch (selector) {
            case 0:
                return RankCharmActivity.finishActivity(this.activity);
            default:
                return RankCharmActivity.handleRewardClick(this.activity);
        }
    }
}
