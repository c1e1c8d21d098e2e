/*
 * Wraps RankPrizeActivity's current-week and last-week reloads as no-argument functions, passing
 * along the captured view binding.
 */
package com.calmedor.live.modules.main.ui.activity;

import app.ui.binding.ActivityRankPrizeBinding;

import kotlin.jvm.functions.Function0;

public final class RankPrizeLoadCallback implements Function0 {
    public final int caseIndex;
    public final RankPrizeActivity activity;
    public final ActivityRankPrizeBinding rankPrizeData;

    public RankPrizeLoadCallback(RankPrizeActivity activity, ActivityRankPrizeBinding rankPrizeData, int caseIndex) {
        this.caseIndex = caseIndex;
        this.activity = activity;
        this.rankPrizeData = rankPrizeData;
    }

    @Override
    public final Object invoke() {
        // Case 0 reloads the current week, and other indexes reload the last week, each using the
        // binding stored at construction.
        switch (caseIndex) {
            case 0:
                return RankPrizeActivity.access$selectCurrentWeekAndReload(activity, rankPrizeData);
            default:
                return RankPrizeActivity.access$selectLastWeekAndReload(activity, rankPrizeData);
        }
    }
}
