/*
 * Adapts three ContactsSearchActivity static callbacks to Kotlin's two-argument function type, so
 * one class can fill several listener slots. The selector fixed at construction picks the target
 * on every invoke(), and the activity always goes in as the first argument.
 */
package com.calmedor.live.modules.user.ui.activity;

import androidx.recyclerview.widget.RecyclerView;

import com.drake.brv.BindingAdapter;

import kotlin.jvm.functions.Function2;

public final class ContactsSearchDispatcher implements Function2 {

    public final ContactsSearchActivity activity;
    // Picks which ContactsSearchActivity callback invoke() forwards to.
    public final int selector;

    public ContactsSearchDispatcher(ContactsSearchActivity contactsSearchActivity, int selector) {
        this.selector = selector;
        this.activity = contactsSearchActivity;
    }

    @Override
    public final Object invoke(Object receiver, Object value) {
        // Selector 0 expects an adapter and a RecyclerView. Selector 1 and every other value
        // expect a view holder and a boxed Integer position; a null position throws when unboxed,
        // and a wrong type throws ClassCastException.
        switch (this.selector) {
            case 0:
                BindingAdapter adapter = (BindingAdapter) receiver;
                return ContactsSearchActivity.setupContactList(this.activity, adapter, (RecyclerView) value);
            case 1:
                return ContactsSearchActivity.onContactItemClick(this.activity, (BindingAdapter.BindingViewHolder) receiver, ((Integer) value).intValue());
            default:
                return ContactsSearchActivity.onRoomItemClick(this.activity, (BindingAdapter.BindingViewHolder) receiver, ((Integer) value).intValue());
        }
    }
}
