/*
 * Lets one Function1 class serve AgentUserListFragment both as a String handler and as the step
 * that receives a BodyRequest in AgentUserListRequests.applyParams.
 */
package com.calmedor.live.modules.agent.ui.fragment;

import kotlin.jvm.functions.Function1;

import com.drake.net.request.BodyRequest;

public final class AgentStatusAction implements Function1 {
    // Selects the callback that invoke() forwards to.
    public final int caseIndex;
    public final AgentUserListFragment owner;

    public AgentStatusAction(AgentUserListFragment agentUserListFragment, int i) {
        this.caseIndex = i;
        this.owner = agentUserListFragment;
    }

    @Override
    public final Object invoke(Object obj) {
        // Index 0 expects a String; any other index treats the argument as a BodyRequest.
        switch (this.caseIndex) {
            case 0:
                return AgentUserListFragment.onInputText(this.owner, (String) obj);
            default:
                return AgentUserListRequests.applyParams(this.owner, (BodyRequest) obj);
        }
    }
}
