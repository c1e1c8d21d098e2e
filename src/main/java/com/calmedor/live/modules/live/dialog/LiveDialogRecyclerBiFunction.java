/*
 * Forwards a two-argument call to MicSettingDialog together with the dialog and a
 * ListStatusBinding captured at construction. Selector 0 sends a view holder and an Integer to the
 * status click handler; every other value sends a BindingAdapter and a RecyclerView to the status
 * list setup.
 */
package com.calmedor.live.modules.live.dialog;

import androidx.recyclerview.widget.RecyclerView;

import bindings.ListStatusBinding;

import com.drake.brv.BindingAdapter;

import kotlin.jvm.functions.Function2;

/**
 * Lambda bridge class LiveDialogRecyclerBiFunction — wraps a specific lambda body so it
 * can be registered as a listener/supplier/function object from Java.
 */
public final class LiveDialogRecyclerBiFunction implements Function2 {
    public final MicSettingDialog owner;

    /**
     * Passed, with owner, to both targets, so the click handler and the list setup receive the
     * same binding object.
     */
    public final ListStatusBinding callback;
    public final int selector;

    public LiveDialogRecyclerBiFunction(MicSettingDialog owner, ListStatusBinding callback, int selector) {
        this.selector = selector;
        this.owner = owner;
        this.callback = callback;
    }

    @Override
    public final Object invoke(Object arg0, Object arg1) {
        // Both arguments are cast per case, so an instance built with selector 0 and then called
        // with an adapter and RecyclerView throws ClassCastException.
        switch (selector) {
            case 0: return MicSettingDialog.onStatusClick(owner, callback, (BindingAdapter.BindingViewHolder) arg0, (Integer) arg1);
            default: return MicSettingDialog.setupStatusList(owner, callback, (BindingAdapter) arg0, (RecyclerView) arg1);
        }
    }
}
