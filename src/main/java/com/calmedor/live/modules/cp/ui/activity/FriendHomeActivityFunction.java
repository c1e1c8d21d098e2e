/*
 * Zero-argument callbacks for FriendHomeActivity, each forwarding to a static method that takes
 * the activity. Index 0 finishes the activity, and every other index fixed at construction runs
 * the more-button handler.
 */
package com.calmedor.live.modules.cp.ui.activity;

import kotlin.jvm.functions.Function0;

public final class FriendHomeActivityFunction implements Function0 {
    // Selects which callback body invoke runs.
    public final int caseIndex;
    public final FriendHomeActivity activity;

    public FriendHomeActivityFunction(FriendHomeActivity activity, int caseIndex) {
        this.caseIndex = caseIndex;
        this.activity = activity;
    }


    @Override
    public final Object invoke() {
        switch (this.caseIndex) {
            case 0:
                return FriendHomeActivity.finishActivity(this.activity);
            default:
                return FriendHomeActivity.onMoreClick(this.activity);
        }
    }
}
