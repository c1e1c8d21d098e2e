/*
 * Fits two one-argument AgentListActivity callbacks to Function1. Branch 0 handles a refresh from
 * a PageRefreshLayout, and any other branch applies a chosen CountryModel region. If the argument
 * does not match its branch's type, the cast throws ClassCastException.
 */
package com.calmedor.live.modules.wallet.ui.activity;

import com.drake.brv.PageRefreshLayout;

import app.model.CountryModel;

import kotlin.jvm.functions.Function1;

public final class AgentListThunk implements Function1 {
    public final AgentListActivity activity;
    public final int branch;

    public AgentListThunk(AgentListActivity agentListActivity, int i2) {
        branch = i2;
        activity = agentListActivity;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (branch) {
            case 0:
                return AgentListActivity.onPageRefresh(activity, (PageRefreshLayout) obj);
            default:
                return AgentListActivity.applyRegion(activity, (CountryModel) obj);
        }
    }
}
