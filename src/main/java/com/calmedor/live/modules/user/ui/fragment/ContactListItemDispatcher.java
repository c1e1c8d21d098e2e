/*
 * Turns ContactListFragment's two item-click handlers and its adapter setup into one two-argument
 * function object, chosen by the selector fixed at construction. The fragment is always the first
 * argument passed to the chosen static method.
 */
package com.calmedor.live.modules.user.ui.fragment;

import androidx.recyclerview.widget.RecyclerView;

import com.drake.brv.BindingAdapter;

import kotlin.jvm.functions.Function2;

public final class ContactListItemDispatcher implements Function2 {

    public final ContactListFragment fragment;
    // Picks which ContactListFragment callback invoke() forwards to.
    public final int selector;

    public ContactListItemDispatcher(ContactListFragment contactListFragment, int selector) {
        this.selector = selector;
        this.fragment = contactListFragment;
    }

    @Override
    public final Object invoke(Object receiver, Object value) {
        // Selectors 0 and 1 treat the arguments as a view holder and a boxed Integer position, so
        // a null position throws on unboxing. Selector 2 and any other value treat them as a
        // BindingAdapter and a RecyclerView.
        switch (this.selector) {
            case 0:
                return ContactListFragment.onFollowItemClick(this.fragment, (BindingAdapter.BindingViewHolder) receiver, ((Integer) value).intValue());
            case 1:
                return ContactListFragment.onRoomItemClick(this.fragment, (BindingAdapter.BindingViewHolder) receiver, ((Integer) value).intValue());
            default:
                BindingAdapter adapter = (BindingAdapter) receiver;
                ContactListFragment contactListFragment = this.fragment;
                return ContactListFragment.setupAdapter(contactListFragment, adapter, (RecyclerView) value);
        }
    }
}
