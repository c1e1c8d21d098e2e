/*
 * Adapts a (view holder, position) callback into the follow or praise click handler of
 * SearchResultFragment, carrying the fragment and its adapter from construction so the handler can
 * act on both.
 */
package com.calmedor.live.modules.main.ui.fragment;

import com.drake.brv.BindingAdapter;

import kotlin.jvm.functions.Function2;

public final class AdapterPositionDispatcher implements Function2 {
    public final BindingAdapter adapter;
    /**
     * 0 selects the follow handler; every other value selects the praise handler.
     */
    public final int caseIndex;
    public final SearchResultFragment owner;

    public AdapterPositionDispatcher(SearchResultFragment searchResultFragment, BindingAdapter bindingAdapter, int i) {
        this.caseIndex = i;
        this.owner = searchResultFragment;
        this.adapter = bindingAdapter;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        int i = this.caseIndex;
        BindingAdapter.BindingViewHolder bindingHolder = (BindingAdapter.BindingViewHolder) obj;
        // A null position throws NullPointerException on unboxing, and a non-Integer second
        // argument throws ClassCastException, before either handler runs.
        int intValue = ((Integer) obj2).intValue();
        switch (i) {
            case 0:
                return SearchResultFragment.onFollowClick(this.owner, this.adapter, bindingHolder, intValue);
            default:
                return SearchResultFragment.onPraiseClick(this.owner, this.adapter, bindingHolder, intValue);
        }
    }
}
