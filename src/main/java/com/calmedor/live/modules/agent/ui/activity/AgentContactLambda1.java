/*
 * Routes one-argument callbacks for an AgentContactActivity through a single Function1 class,
 * choosing the target by a case number fixed in the constructor. Case 0 takes a CountryModel and
 * case 1 a PageRefreshLayout. Any other index passes a BodyRequest to
 * AgentContactLoader.configureContactParams rather than to the activity class.
 */
package com.calmedor.live.modules.agent.ui.activity;

import com.drake.brv.PageRefreshLayout;

import com.drake.net.request.BodyRequest;

import app.model.CountryModel;

import kotlin.jvm.functions.Function1;

public final class AgentContactLambda1 implements Function1 {
    public final int caseIndex;
    public final AgentContactActivity activity;


    public AgentContactLambda1(AgentContactActivity value, int caseIndex) {
        this.caseIndex = caseIndex;
        activity = value;
    }

    @Override
    public final Object invoke(Object argument) {
        switch (this.caseIndex) {
            case 0:
                return AgentContactActivity.onCountrySelected(this.activity, (CountryModel) argument);
            case 1:
                return AgentContactActivity.refreshContent(this.activity, (PageRefreshLayout) argument);
            default:
                return AgentContactLoader.configureContactParams(this.activity, (BodyRequest) argument);
        }
    }
}
