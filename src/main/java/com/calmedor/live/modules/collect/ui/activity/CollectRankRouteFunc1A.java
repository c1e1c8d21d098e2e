/*
 * Forwards a RankModel.RankUser from a rank list to CollectRankActivity, choosing the charm or the
 * wealth forwarding handler by the stored index.
 */
package com.calmedor.live.modules.collect.ui.activity;

import ranking.RankModel;

import kotlin.jvm.functions.Function1;

// Shared one-argument callback for CollectRankActivity; index selects the target.
public final class CollectRankRouteFunc1A implements Function1 {
    public final int index;
    public final CollectRankActivity activity;

    public CollectRankRouteFunc1A(CollectRankActivity collectRankActivity, int index) {
        this.index = index;
        this.activity = collectRankActivity;
    }

    @Override
    public final Object invoke(Object obj) {
        // Index 0 forwards to the charm handler and any nonzero index to the wealth handler. The
        // argument is cast to RankUser, so any other type throws ClassCastException.
        if (this.index != 0) {
            return CollectRankActivity.forwardWealthRank(this.activity, (RankModel.RankUser) obj);
        }
        return CollectRankActivity.forwardCharmRank(this.activity, (RankModel.RankUser) obj);
    }
}
