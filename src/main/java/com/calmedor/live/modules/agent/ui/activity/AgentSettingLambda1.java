/*
 * Supplies two Function1 callbacks that each receive a BodyRequest together with the stored
 * AgentSettingActivity. Case 0 forwards to SellerInfoLoader2.putAgentType and any other index to
 * AgentSettingLoadTask.Companion.addAgentTypeParam; neither branch calls a method of the activity
 * class.
 */
package com.calmedor.live.modules.agent.ui.activity;

import com.drake.net.request.BodyRequest;

import kotlin.jvm.functions.Function1;

public final class AgentSettingLambda1 implements Function1 {
    public final int caseIndex;
    public final AgentSettingActivity activity;


    public AgentSettingLambda1(AgentSettingActivity value, int caseIndex) {
        this.caseIndex = caseIndex;
        activity = value;
    }

    @Override
    public final Object invoke(Object argument) {
        switch (this.caseIndex) {
            case 0:
                return SellerInfoLoader2.putAgentType(this.activity, (BodyRequest) argument);
            default:
                return AgentSettingLoadTask.Companion.addAgentTypeParam(this.activity, (BodyRequest) argument);
        }

    }
}
