/*
 * Binds an AgentLevelDialog to a Kotlin one-argument function; caseIndex, fixed at construction,
 * decides what the single argument is cast to and which static method receives the dialog together
 * with it.
 */
package com.calmedor.live.modules.agent.dialog;

import com.drake.brv.BindingAdapter;

import com.drake.net.request.BodyRequest;

import kotlin.jvm.functions.Function1;

// One-argument callback on an AgentLevelDialog whose body is chosen by caseIndex.
public final class AgentLevelFunction1 implements Function1 {
    public final int caseIndex;
    public final AgentLevelDialog target;

    public AgentLevelFunction1(AgentLevelDialog agentLevelDialog, int i) {
        this.caseIndex = i;
        this.target = agentLevelDialog;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object arg) {
        switch (this.caseIndex) {
            case 0:
                // Case 0 expects a list view holder, as the item-binding step of a list adapter;
                // any other argument type throws ClassCastException here.
                return AgentLevelDialog.bindAgentLevelItem(this.target, (BindingAdapter.BindingViewHolder) arg);
            // Every other index expects a BodyRequest and hands it on for parameter filling.
            default:
                return FetchSellerInfoLambda.buildAgentTypeParam(this.target, (BodyRequest) arg);
        }
    }
}
