/*
 * Passes ChatGroupShareDialog and its DialogChatGroupShareBinding to either the group list setup
 * handler or the group item click handler, so the pair can be used as a Function2 callback.
 */
package com.calmedor.live.modules.user.dialog;

import com.drake.brv.BindingAdapter;

import androidx.recyclerview.widget.RecyclerView;

import app.ui.binding.DialogChatGroupShareBinding;

import kotlin.jvm.functions.Function2;

public final class ItemBindAdapterFunction implements Function2 {
    // Selects which lambda body invoke() runs.
    public final int caseIndex;
    public final ChatGroupShareDialog target;
    public final DialogChatGroupShareBinding arg;

    public ItemBindAdapterFunction(ChatGroupShareDialog dialog, DialogChatGroupShareBinding t, int i) {
        this.caseIndex = i;
        this.target = dialog;
        this.arg = t;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Here index 0 is the click case and every non-zero index sets up the list.
        // CountrySelectBindFunction and CreateGroupBindFunction use 0 for setup instead.
        if (this.caseIndex != 0) {
            return ChatGroupShareDialog.setupGroupList(this.target, this.arg, (BindingAdapter) obj, (RecyclerView) obj2);
        }
        // obj2 is unboxed to int, so a null position throws NullPointerException before the
        // handler runs.
        return ChatGroupShareDialog.onGroupItemClick(this.target, this.arg, (BindingAdapter.BindingViewHolder) obj, ((Integer) obj2).intValue());
    }
}
