/*
 * Adapts two one-argument callbacks on an AgentSearchUserActivity to Function1. Case 0 passes the
 * argument as a BindingViewHolder to bindItem. Any other index passes it as a PageRefreshLayout to
 * onRefresh, and the cast throws ClassCastException if the argument is of the other kind.
 */
package com.calmedor.live.modules.agent.ui.activity;

import com.drake.brv.PageRefreshLayout;
import com.drake.brv.BindingAdapter;

import kotlin.jvm.functions.Function1;

public final class AgentSearchUserLambda1 implements Function1 {
    public final int caseIndex;
    public final AgentSearchUserActivity activity;


    public AgentSearchUserLambda1(AgentSearchUserActivity value, int caseIndex) {
        this.caseIndex = caseIndex;
        activity = value;
    }

    @Override
    public final Object invoke(Object argument) {
        switch (this.caseIndex) {
            case 0:
                return AgentSearchUserActivity.bindItem(this.activity, (BindingAdapter.BindingViewHolder) argument);
            default:
                return AgentSearchUserActivity.onRefresh(this.activity, (PageRefreshLayout) argument);
        }

    }
}
