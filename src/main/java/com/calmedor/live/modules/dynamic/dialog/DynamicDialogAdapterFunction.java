/*
 * Two-argument callbacks for ContactSelectDialog, chosen by a case index fixed at construction.
 * Index 0 selects a contact and index 1 handles an avatar click, both from (BindingViewHolder,
 * Integer position). Any other index sets up the list from (BindingAdapter, RecyclerView).
 */
package com.calmedor.live.modules.dynamic.dialog;

import androidx.recyclerview.widget.RecyclerView;

import com.drake.brv.BindingAdapter;

import kotlin.jvm.functions.Function2;

public final class DynamicDialogAdapterFunction implements Function2 {
    // Selects which callback body invoke runs.
    public final int caseIndex;
    public final ContactSelectDialog listDialog;

    public DynamicDialogAdapterFunction(ContactSelectDialog listDialog, int caseIndex) {
        this.caseIndex = caseIndex;
        this.listDialog = listDialog;
    }


    @Override
    public final Object invoke(Object brvHolder, Object place) {
        switch (this.caseIndex) {
            case 0: {
                BindingAdapter.BindingViewHolder holder = (BindingAdapter.BindingViewHolder) brvHolder;
                int i = (Integer) place;
                return ContactSelectDialog.selectContact(this.listDialog, holder, i);
            }
            case 1: {
                BindingAdapter.BindingViewHolder holder = (BindingAdapter.BindingViewHolder) brvHolder;
                int i = (Integer) place;
                return ContactSelectDialog.onContactAvatarClick(this.listDialog, holder, i);
            }
            // Setup is the fallback branch, so any index other than 0 and 1 expects the adapter
            // and RecyclerView pair, and a holder arriving here throws ClassCastException.
            default: {
                BindingAdapter setup$default = (BindingAdapter) brvHolder;
                RecyclerView recyclerView = (RecyclerView) place;
                return ContactSelectDialog.setupContactList(this.listDialog, setup$default, recyclerView);
            }
        }
    }
}
