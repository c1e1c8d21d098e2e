/*
 * Serves two no-argument actions of InviteIncomeLogActivity, back and date selection, as one
 * Kotlin Function0 chosen by a fixed selector.
 */
package com.calmedor.live.modules.invite.ui.activity;

import kotlin.jvm.functions.Function0;

/** Routes the no-argument callbacks of {@link InviteIncomeLogActivity} by {@link #type}. */
public final class InviteIncomeLogDispatcher implements Function0 {
    public final int type;

    public final InviteIncomeLogActivity activity;

    public InviteIncomeLogDispatcher(InviteIncomeLogActivity inviteIncomeLogActivity, int i) {
        this.type = i;
        this.activity = inviteIncomeLogActivity;
    }

    @Override
    public final Object invoke() {
        switch (this.type) {
            case 0:
                return InviteIncomeLogActivity.onBackClick(this.activity);
            default:
                // Every non-zero selector, negative ones included, reaches onSelectDateClick.
                return InviteIncomeLogActivity.onSelectDateClick(this.activity);
        }
    }
}
