/*
 * Bundles two single-argument InviteFriendsActivity callbacks into a Kotlin Function1. One
 * callback is fed a java.util.Date and the other a Double, and a fixed selector picks between
 * them.
 */
package com.calmedor.live.modules.invite.ui.activity;

import kotlin.jvm.functions.Function1;

/** Routes the single-argument callbacks of {@link InviteFriendsActivity} by {@link #type}. */
public final class InviteFriendsDispatcher implements Function1 {
    public final int type;

    public final InviteFriendsActivity activity;

    public InviteFriendsDispatcher(InviteFriendsActivity inviteFriendsActivity, int i) {
        this.type = i;
        this.activity = inviteFriendsActivity;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.type) {
            case 0:
                return InviteFriendsActivity.onDateSelected(this.activity, (java.util.Date) obj);
            default:
                // The Double is unboxed, so a null argument throws NullPointerException before
                // updateIncomeValue runs.
                return InviteFriendsActivity.updateIncomeValue(this.activity, ((Double) obj).doubleValue());
        }
    }
}
