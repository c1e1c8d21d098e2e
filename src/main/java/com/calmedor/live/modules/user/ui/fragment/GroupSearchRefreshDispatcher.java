/*
 * Lets GroupSearchFragment use one function type for two inputs: a keyword String, or a
 * PageRefreshLayout when a refresh happens. The selector fixed at construction decides which
 * static method receives the argument.
 */
package com.calmedor.live.modules.user.ui.fragment;

import com.drake.brv.PageRefreshLayout;

import kotlin.jvm.functions.Function1;

public final class GroupSearchRefreshDispatcher implements Function1 {

    public final GroupSearchFragment fragment;
    // 0 applies a keyword, any other value handles a refresh.
    public final int selector;

    public GroupSearchRefreshDispatcher(GroupSearchFragment groupSearchFragment, int selector) {
        this.selector = selector;
        this.fragment = groupSearchFragment;
    }

    @Override
    public final Object invoke(Object arg) {
        // A caller must pair the selector with the argument type it will pass; for example,
        // selector 0 given a PageRefreshLayout throws ClassCastException.
        switch (this.selector) {
            case 0:
                return GroupSearchFragment.applyKeyword(this.fragment, (String) arg);
            default:
                return GroupSearchFragment.handleRefresh(this.fragment, (PageRefreshLayout) arg);
        }
    }
}
