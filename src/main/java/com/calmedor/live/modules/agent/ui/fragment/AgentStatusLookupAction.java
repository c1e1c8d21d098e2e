/*
 * Same dispatch shape for AgentUserFragment: a String goes to onInputText when the index is 0.
 * Otherwise a BodyRequest goes to AgentUserRequests.applyParams together with the fragment.
 */
package com.calmedor.live.modules.agent.ui.fragment;

import kotlin.jvm.functions.Function1;

import com.drake.net.request.BodyRequest;

public final class AgentStatusLookupAction implements Function1 {
    // Selects the callback that invoke() forwards to.
    public final int caseIndex;
    public final AgentUserFragment owner;

    public AgentStatusLookupAction(AgentUserFragment agentUserFragment, int i) {
        this.caseIndex = i;
        this.owner = agentUserFragment;
    }

    @Override
    public final Object invoke(Object obj) {
        // A null argument passes through the cast and reaches the target method unchanged.
        switch (this.caseIndex) {
            case 0:
                return AgentUserFragment.onInputText(this.owner, (String) obj);
            default:
                return AgentUserRequests.applyParams(this.owner, (BodyRequest) obj);
        }
    }
}
