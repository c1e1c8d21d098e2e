/*
 * Offers two no-argument actions of InviterFansActivity, finishing it and refreshing its fans, as
 * one Kotlin Function0 whose branch is fixed at construction.
 */
package com.calmedor.live.modules.invite.ui.activity;

import kotlin.jvm.functions.Function0;

/** Routes the no-argument callbacks of {@link InviterFansActivity} by {@link #type}. */
public final class InviterFansDispatcher implements Function0 {
    public final int type;

    public final InviterFansActivity activity;

    public InviterFansDispatcher(InviterFansActivity inviterFansActivity, int i) {
        this.type = i;
        this.activity = inviterFansActivity;
    }

    @Override
    public final Object invoke() {
        switch (this.type) {
            case 0:
                return InviterFansActivity.finishFansActivity(this.activity);
            default:
                // Every selector other than 0, negative ones included, reaches refreshFans.
                return InviterFansActivity.refreshFans(this.activity);
        }
    }
}
