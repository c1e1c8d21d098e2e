package com.calmedor.live.modules.user.ui.fragment;

import androidx.recyclerview.widget.RecyclerView;

import com.drake.brv.BindingAdapter;

import kotlin.jvm.functions.Function2;

/**
 * Routes two-argument callbacks to UserDynamicFragment: selector 0 goes to adapter setup and any
 * other value goes to onModeClick. The fragment is always passed first.
 */
public final class UserDynamicItemDispatcher implements Function2 {

    public final UserDynamicFragment fragment;
    // Picks which UserDynamicFragment callback invoke() forwards to.
    public final int selector;

    public UserDynamicItemDispatcher(UserDynamicFragment userDynamicFragment, int selector) {
        this.selector = selector;
        this.fragment = userDynamicFragment;
    }

    @Override
    public final Object invoke(Object receiver, Object value) {
        // Selector 0 expects a BindingAdapter and a RecyclerView. Other selectors expect a view
        // holder and a boxed Integer position, and a null position throws on unboxing.
        switch (this.selector) {
            case 0:
                BindingAdapter adapter = (BindingAdapter) receiver;
                UserDynamicFragment userDynamicFragment = this.fragment;
                return UserDynamicFragment.setupAdapter(userDynamicFragment, adapter, (RecyclerView) value);
            default:
                return UserDynamicFragment.onModeClick(this.fragment, (BindingAdapter.BindingViewHolder) receiver, ((Integer) value).intValue());
        }
    }
}
