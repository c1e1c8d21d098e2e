/*
 * Routes three single-argument callbacks tied to an InviteIncomeLogActivity through one Kotlin
 * Function1: a PageRefreshLayout refresh, a date change, and a request step handled by
 * IncomeCountLoader.
 */
package com.calmedor.live.modules.invite.ui.activity;

import kotlin.jvm.functions.Function1;

/** Routes the single-argument callbacks of {@link InviteIncomeLogActivity} by {@link #type}. */
public final class InviteIncomeLogDateDispatcher implements Function1 {
    public final int type;

    public final InviteIncomeLogActivity activity;

    public InviteIncomeLogDateDispatcher(InviteIncomeLogActivity inviteIncomeLogActivity, int i) {
        this.type = i;
        this.activity = inviteIncomeLogActivity;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.type) {
            case 0:
                return InviteIncomeLogActivity.onRefresh(this.activity, (com.drake.brv.PageRefreshLayout) obj);
            case 1:
                return InviteIncomeLogActivity.onDateChanged(this.activity, (java.util.Date) obj);
            default:
                // Unlike the other branches, this one calls IncomeCountLoader, passing the
                // activity alongside the com.drake.net BodyRequest being built.
                return com.calmedor.live.modules.invite.ui.activity.IncomeCountLoader.addQueryParams(this.activity, (com.drake.net.request.BodyRequest) obj);
        }
    }
}
