/*
 * Serves SearchResultFragment as a one-argument callback that either reacts to a PageRefreshLayout
 * refresh or fills a search BodyRequest through AggregationSearchLoader, passing the fragment
 * first in both cases.
 */
package com.calmedor.live.modules.main.ui.fragment;

import com.drake.net.request.BodyRequest;

import com.drake.brv.PageRefreshLayout;

import kotlin.jvm.functions.Function1;

public final class RefreshDispatcher implements Function1 {
    public final int caseIndex;
    public final SearchResultFragment owner;

    public RefreshDispatcher(SearchResultFragment searchResultFragment, int i) {
        this.caseIndex = i;
        this.owner = searchResultFragment;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        // Index 0 expects a PageRefreshLayout; every other index expects a BodyRequest and throws
        // ClassCastException on anything else.
        switch (this.caseIndex) {
            case 0:
                return SearchResultFragment.onRefreshLoad(this.owner, (PageRefreshLayout) obj);
            default:
                return AggregationSearchLoader.setSearchParams(this.owner, (BodyRequest) obj);
        }
    }
}
