package com.calmedor.live.modules.main.ui.activity;

import kotlin.jvm.functions.Function0;

/**
 * Zero-argument actions for the rank prize screen. 0 finishes from back, 1 and 2 select the
 * current or last week tab, and any other index selects the rule tab.
 */
public final class RankPrizeCallback implements Function0 {
    public final int caseIndex;
    public final RankPrizeActivity activity;

    public RankPrizeCallback(RankPrizeActivity activity, int caseIndex) {
        this.caseIndex = caseIndex;
        this.activity = activity;
    }


    @Override
    public final  Object invoke() {
        switch (caseIndex) {
            case 0:
                return RankPrizeActivity.access$finishFromBack(activity);
            case 1:
                return RankPrizeActivity.access$selectCurrentWeekTab(activity);
            case 2:
                return RankPrizeActivity.access$selectLastWeekTab(activity);
            default:
                return RankPrizeActivity.access$selectRuleTab(activity);

        }
    }
}
