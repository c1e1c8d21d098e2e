/*
 * Exposes two CollectRankActivity actions as a no-argument Function0, so the same class can serve
 * as a close callback and as a rank-event callback.
 */
package com.calmedor.live.modules.collect.ui.activity;

import kotlin.jvm.functions.Function0;

// Shared no-argument callback for CollectRankActivity; index selects the target.
public final class CollectRankRouteFunc0A implements Function0 {
    public final int index;
    public final CollectRankActivity activity;

    public CollectRankRouteFunc0A(CollectRankActivity collectRankActivity, int index) {
        this.index = index;
        this.activity = collectRankActivity;
    }

    @Override
    public final Object invoke() {
        // Index 0 closes the activity and every other index sends the rank event. In both cases
        // the handler's return value is passed back.
        if (this.index != 0) {
            return CollectRankActivity.sendRankEvent(this.activity);
        }
        return CollectRankActivity.closeActivity(this.activity);
    }
}
