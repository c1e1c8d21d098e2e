/*
 * Exposes three no-argument actions of InviterRankingActivity, closing, sharing and opening the
 * selected user, as one Kotlin Function0 whose branch is fixed when it is built.
 */
package com.calmedor.live.modules.invite.ui.activity;

import kotlin.jvm.functions.Function0;

/** Routes the no-argument callbacks of {@link InviterRankingActivity} by {@link #type}. */
public final class InviterRankingDispatcher implements Function0 {
    public final int type;

    public final InviterRankingActivity activity;

    public InviterRankingDispatcher(InviterRankingActivity inviterRankingActivity, int i) {
        this.type = i;
        this.activity = inviterRankingActivity;
    }

    @Override
    public final Object invoke() {
        // Since type is final, invoke takes the same branch on every call; every value past 1, and
        // every negative value, reaches openSelectedUser.
        switch (this.type) {
            case 0:
                return InviterRankingActivity.closeActivity(this.activity);
            case 1:
                return InviterRankingActivity.shareClicked(this.activity);
            default:
                return InviterRankingActivity.openSelectedUser(this.activity);
        }
    }
}
