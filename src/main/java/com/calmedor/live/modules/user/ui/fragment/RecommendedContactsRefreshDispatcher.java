/*
 * Gives RecommendedContactsFragment one one-argument callback type for two events: a search
 * keyword String when the selector is 0, or a PageRefreshLayout for any other selector.
 */
package com.calmedor.live.modules.user.ui.fragment;

import com.drake.brv.PageRefreshLayout;

import kotlin.jvm.functions.Function1;

public final class RecommendedContactsRefreshDispatcher implements Function1 {
    // 0 handles a keyword change, any other value a refresh.
    public final int selector;
    public final RecommendedContactsFragment fragment;

    public RecommendedContactsRefreshDispatcher(RecommendedContactsFragment recommendedContactsFragment, int selector) {
        this.selector = selector;
        this.fragment = recommendedContactsFragment;
    }

    @Override
    public final Object invoke(Object arg) {
        // The argument is cast without a check, so the selector and the argument type must agree
        // or a ClassCastException is thrown.
        switch (this.selector) {
            case 0:
                return RecommendedContactsFragment.onSearchKeywordChanged(this.fragment, (String) arg);
            default:
                return RecommendedContactsFragment.onRefreshRequested(this.fragment, (PageRefreshLayout) arg);
        }
    }
}
