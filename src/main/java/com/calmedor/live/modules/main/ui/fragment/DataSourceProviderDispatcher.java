/*
 * Holds a user's stats, the list adapter and the row holder, then passes all three to the
 * follow-marking routine of SearchResultFragment for index 0 or of SearchUserFragment for any
 * other index.
 */
package com.calmedor.live.modules.main.ui.fragment;

import app.chat.model2.UserStats;

import com.drake.brv.BindingAdapter;

import kotlin.jvm.functions.Function0;

public final class DataSourceProviderDispatcher implements Function0 {
    public final BindingAdapter adapter;
    public final int caseIndex;
    public final BindingAdapter.BindingViewHolder item;
    /**
     * Captured at construction and passed unchanged on every call, so repeated invocations act on
     * the same user and row.
     */
    public final UserStats source;

    public DataSourceProviderDispatcher(UserStats userStats, BindingAdapter bindingAdapter, BindingAdapter.BindingViewHolder bindingHolder, int i) {
        this.caseIndex = i;
        this.source = userStats;
        this.adapter = bindingAdapter;
        this.item = bindingHolder;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.caseIndex) {
            case 0:
                return SearchResultFragment.markUserFollowed(this.source, this.adapter, this.item);
            default:
                return SearchUserFragment.markFollowed(this.source, this.adapter, this.item);
        }
    }
}
