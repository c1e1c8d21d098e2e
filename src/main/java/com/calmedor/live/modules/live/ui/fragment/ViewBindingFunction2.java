/*
 * Turns a LiveListFragment plus a BindingAdapter into a two-argument callback over a view holder
 * and a position. Click and long-click handlers therefore receive the adapter captured when the
 * callback was built, not one looked up for each event.
 */
package com.calmedor.live.modules.live.ui.fragment;

import com.drake.brv.BindingAdapter;

import kotlin.jvm.functions.Function2;

public final class ViewBindingFunction2 implements Function2 {
    public final int selector;
    public final LiveListFragment owner;
    public final BindingAdapter holder;

    public ViewBindingFunction2(LiveListFragment fragment, BindingAdapter bindingAdapter, int i) {
        this.selector = i;
        this.owner = fragment;
        this.holder = bindingAdapter;
    }

    @Override
    @SuppressWarnings("unchecked")
    public final Object invoke(Object p1, Object p2) {
        Object result;
        switch (this.selector) {
            case 0:
                // Selector 0 is the click path, and any other value takes the long-click path
                // below. The position arrives boxed, so a null Integer throws on unboxing.
                result = LiveListFragment.onItemClick(this.owner, this.holder, (BindingAdapter.BindingViewHolder) p1, ((Integer) p2).intValue());
                break;
            default:
                result = LiveListFragment.onItemLongClick(this.owner, this.holder, (BindingAdapter.BindingViewHolder) p1, ((Integer) p2).intValue());
                break;
        }
        return result;
    }
}
