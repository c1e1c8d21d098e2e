/*
 * Routes two-argument callbacks to UserDecorateFragment: selector 0 goes to its item-click handler
 * and any other value goes to its adapter setup. The fragment is always passed as the first
 * argument.
 */
package com.calmedor.live.modules.user.ui.fragment;

import androidx.recyclerview.widget.RecyclerView;

import com.drake.brv.BindingAdapter;

import kotlin.jvm.functions.Function2;

public final class UserDecorateItemDispatcher implements Function2 {
    // Picks which UserDecorateFragment callback invoke() forwards to.
    public final int selector;
    public final UserDecorateFragment fragment;

    public UserDecorateItemDispatcher(UserDecorateFragment userDecorateFragment, int selector) {
        this.selector = selector;
        this.fragment = userDecorateFragment;
    }

    @Override
    public final Object invoke(Object receiver, Object value) {
        // Selector 0 expects a view holder and a boxed Integer position, where a null throws on
        // unboxing. Every other selector expects a BindingAdapter and a RecyclerView.
        switch (this.selector) {
            case 0:
                return UserDecorateFragment.handleItemClick(this.fragment, (BindingAdapter.BindingViewHolder) receiver, ((Integer) value).intValue());
            default:
                UserDecorateFragment userDecorateFragment = this.fragment;
                BindingAdapter adapter = (BindingAdapter) receiver;
                return UserDecorateFragment.setupAdapter(userDecorateFragment, adapter, (RecyclerView) value);
        }
    }
}
