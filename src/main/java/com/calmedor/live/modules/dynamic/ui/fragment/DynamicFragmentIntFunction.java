/*
 * Delivers a praise or collect result, given as an Integer, back to one list item. The constructor
 * captures the item's model, its BindingAdapter and its view holder. invoke hands these with the
 * number to the handler chosen by the selector. The handlers live in several fragments that list
 * dynamic posts, so this one class serves each of their item callbacks.
 */
package com.calmedor.live.modules.dynamic.ui.fragment;

import app.comment.DynamicModel;

import com.drake.brv.BindingAdapter;
import com.calmedor.live.modules.main.ui.fragment.SearchDynamicFragment;
import com.calmedor.live.modules.main.ui.fragment.SearchResultFragment;
import com.calmedor.live.modules.user.ui.fragment.UserDynamicFragment;

import kotlin.jvm.functions.Function1;

public final class DynamicFragmentIntFunction implements Function1 {
    public final int id;
    public final DynamicModel model;
    public final BindingAdapter adapter;
    public final BindingAdapter.BindingViewHolder holder;

    public DynamicFragmentIntFunction(DynamicModel dynamicModel, BindingAdapter bindingAdapter, BindingAdapter.BindingViewHolder bindingHolder, int i) {
        this.id = i;
        this.model = dynamicModel;
        this.adapter = bindingAdapter;
        this.holder = bindingHolder;
    }

    @Override
    public final Object invoke(Object obj) {
        // The argument is unboxed before the switch, so a null argument throws
        // NullPointerException whichever branch would run.
        int i = (Integer) obj;
        switch (this.id) {
            case 0:
                return DynamicFragment.applyPraiseResult(this.model, this.adapter, this.holder, i);
            case 1:
                return DynamicListFragment.updatePraiseState(this.model, this.adapter, this.holder, i);
            case 2:
                return SearchResultFragment.updatePraise(this.model, this.adapter, this.holder, i);
            case 3:
                return SearchDynamicFragment.updatePraise(this.model, this.adapter, this.holder, i);
            case 4:
                return UserDynamicFragment.onPraiseUpdated(this.model, this.adapter, this.holder, i);
            // Selectors 5 and above, and negatives, reach the collect handler. Selectors 0 to 4 go
            // to praise handlers.
            default:
                return UserDynamicFragment.onCollectUpdated(this.model, this.adapter, this.holder, i);
        }
    }
}
