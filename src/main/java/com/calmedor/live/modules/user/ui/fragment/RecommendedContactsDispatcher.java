/*
 * Routes two-argument callbacks to RecommendedContactsFragment: selectors 0 and 1 go to its
 * contact and room click handlers, and any other value goes to its recycler setup. The fragment is
 * always passed first, followed by the two cast arguments.
 */
package com.calmedor.live.modules.user.ui.fragment;

import androidx.recyclerview.widget.RecyclerView;

import com.drake.brv.BindingAdapter;

import kotlin.jvm.functions.Function2;

public final class RecommendedContactsDispatcher implements Function2 {

    public final RecommendedContactsFragment fragment;
    // Picks which RecommendedContactsFragment callback invoke() forwards to.
    public final int selector;

    public RecommendedContactsDispatcher(RecommendedContactsFragment recommendedContactsFragment, int selector) {
        this.selector = selector;
        this.fragment = recommendedContactsFragment;
    }

    @Override
    public final Object invoke(Object receiver, Object value) {
        // The click branches need a view holder and a non-null Integer, since a null position
        // throws on unboxing. The default branch needs a BindingAdapter and a RecyclerView.
        // Passing the wrong pair for a selector throws ClassCastException.
        switch (this.selector) {
            case 0:
                return RecommendedContactsFragment.onContactClick(this.fragment, (BindingAdapter.BindingViewHolder) receiver, ((Integer) value).intValue());
            case 1:
                return RecommendedContactsFragment.onRoomClick(this.fragment, (BindingAdapter.BindingViewHolder) receiver, ((Integer) value).intValue());
            default:
                RecommendedContactsFragment recommendedContactsFragment = this.fragment;
                BindingAdapter adapter = (BindingAdapter) receiver;
                return RecommendedContactsFragment.setupRecycler(recommendedContactsFragment, adapter, (RecyclerView) value);
        }
    }
}
