/*
 * Maps RankPrizeActivity's back button and three tab buttons onto no-argument Kotlin functions.
 * The case index decides whether invoke finishes the activity or selects a tab.
 */
package com.calmedor.live.modules.main.ui.activity;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class RankPrizeCallback implements Function0 {
    public final int caseIndex;
    public final RankPrizeActivity activity;

    public RankPrizeCallback(RankPrizeActivity activity, int caseIndex) {
        this.caseIndex = caseIndex;
        this.activity = activity;
    }


    @Override
    public final  Object invoke() {
        // Each branch returns Unit.INSTANCE because Function0 must return an object. Index 1
        // selects tab 0, index 2 selects tab 1, and 3 or more selects tab 2.
        switch (caseIndex) {
            case 0:
                activity.finish();
                return Unit.INSTANCE;
            case 1:
                activity.selectedTab(0);
                return Unit.INSTANCE;
            case 2:
                activity.selectedTab(1);
                return Unit.INSTANCE;
            default:
                activity.selectedTab(2);
                return Unit.INSTANCE;

        }
    }
}
