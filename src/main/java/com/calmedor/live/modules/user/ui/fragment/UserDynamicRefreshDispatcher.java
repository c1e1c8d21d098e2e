/*
 * Gives UserDynamicFragment one one-argument callback type for three inputs, each handed to a
 * different static method: a PageRefreshLayout for selector 0, a String for selector 1, and a view
 * holder for any other value.
 */
package com.calmedor.live.modules.user.ui.fragment;

import com.drake.brv.BindingAdapter;
import com.drake.brv.PageRefreshLayout;

import kotlin.jvm.functions.Function1;

public final class UserDynamicRefreshDispatcher implements Function1 {

    public final UserDynamicFragment fragment;
    // Picks which UserDynamicFragment callback invoke() forwards to.
    public final int selector;

    public UserDynamicRefreshDispatcher(UserDynamicFragment userDynamicFragment, int selector) {
        this.selector = selector;
        this.fragment = userDynamicFragment;
    }

    @Override
    public final Object invoke(Object arg) {
        // The cast in each branch must match what the caller passes. For example, selector 1 given
        // a PageRefreshLayout throws ClassCastException.
        switch (this.selector) {
            case 0:
                return UserDynamicFragment.onRefresh(this.fragment, (PageRefreshLayout) arg);
            case 1:
                return UserDynamicFragment.onUserClick(this.fragment, (String) arg);
            default:
                return UserDynamicFragment.bindItem(this.fragment, (BindingAdapter.BindingViewHolder) arg);
        }
    }
}
