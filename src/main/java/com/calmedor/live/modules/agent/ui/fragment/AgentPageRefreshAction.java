/*
 * Serves as a Function1 for ExchangeFragment, sending either a PageRefreshLayout to onRefresh or a
 * view holder to onBindItem, chosen by the stored int.
 */
package com.calmedor.live.modules.agent.ui.fragment;

import com.drake.brv.BindingAdapter;
import com.drake.brv.PageRefreshLayout;

import kotlin.jvm.functions.Function1;

public final class AgentPageRefreshAction implements Function1 {
    // Selects the callback that invoke() forwards to.
    public final int caseIndex;
    public final ExchangeFragment owner;

    public AgentPageRefreshAction(ExchangeFragment exchangeFragment, int i) {
        this.caseIndex = i;
        this.owner = exchangeFragment;
    }

    @Override
    public final Object invoke(Object obj) {
        // The argument type must match the chosen branch: a view holder passed under index 0
        // throws ClassCastException.
        switch (this.caseIndex) {
            case 0:
                return ExchangeFragment.onRefresh(this.owner, (PageRefreshLayout) obj);
            default:
                return ExchangeFragment.onBindItem(this.owner, (BindingAdapter.BindingViewHolder) obj);
        }
    }
}
