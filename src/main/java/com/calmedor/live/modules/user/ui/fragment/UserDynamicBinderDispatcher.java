/*
 * Binds a UserDynamicFragment and a BindingAdapter to a click callback. Selector 0 goes to
 * onPraiseClick and any other value goes to onDynamicItemClick, and both receive the fragment, the
 * captured adapter, the holder and the position.
 */
package com.calmedor.live.modules.user.ui.fragment;

import com.drake.brv.BindingAdapter;

import kotlin.jvm.functions.Function2;

public final class UserDynamicBinderDispatcher implements Function2 {

    public final BindingAdapter adapter;
    public final UserDynamicFragment fragment;
    // Picks which UserDynamicFragment click handler invoke() forwards to.
    public final int selector;

    public UserDynamicBinderDispatcher(UserDynamicFragment userDynamicFragment, BindingAdapter bindingAdapter, int selector) {
        this.selector = selector;
        this.fragment = userDynamicFragment;
        this.adapter = bindingAdapter;
    }

    @Override
    public final Object invoke(Object receiver, Object value) {
        // Both casts run before the switch, so a wrong holder type or a null position fails for
        // every selector, not just one branch.
        BindingAdapter.BindingViewHolder holder = (BindingAdapter.BindingViewHolder) receiver;
        int intValue = (Integer) value;
        switch (this.selector) {
            case 0:
                return UserDynamicFragment.onPraiseClick(this.fragment, this.adapter, holder, intValue);
            default:
                return UserDynamicFragment.onDynamicItemClick(this.fragment, this.adapter, holder, intValue);
        }
    }
}
