/*
 * Wraps two AgentListActivity actions as a Function0 chosen by branch. Branch 0 calls onBackClick
 * and any other value calls onRefresh, returning that method's result.
 */
package com.calmedor.live.modules.wallet.ui.activity;

import kotlin.jvm.functions.Function0;

public final class AgentThunk implements Function0 {
    public final AgentListActivity activity;
    public final int branch;

    public AgentThunk(AgentListActivity agentListActivity, int i2) {
        branch = i2;
        activity = agentListActivity;
    }

    @Override
    public final Object invoke() {
        switch (branch) {
            case 0:
                return AgentListActivity.onBackClick(activity);
            default:
                return AgentListActivity.onRefresh(activity);
        }
    }
}
