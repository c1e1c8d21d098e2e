/*
 * Wraps two ChatGroupShareDialog callbacks in one Function1 class, so the page refresh handler and
 * the group item binder can share it and both receive the dialog held in target.
 */
package com.calmedor.live.modules.user.dialog;

import com.drake.brv.BindingAdapter;
import com.drake.brv.PageRefreshLayout;

import kotlin.jvm.functions.Function1;

public final class ChatGroupSharePageFunction implements Function1 {
    // Selects which lambda body invoke() runs.
    public final int caseIndex;
    public final ChatGroupShareDialog target;

    public ChatGroupSharePageFunction(ChatGroupShareDialog dialog, int i) {
        this.caseIndex = i;
        this.target = dialog;
    }

    @Override
    public final Object invoke(Object obj) {
        // caseIndex 0 expects a PageRefreshLayout. Every other value expects a view holder, so a
        // wrong pairing fails with ClassCastException at the cast.
        if (this.caseIndex != 0) {
            return ChatGroupShareDialog.onGroupItemBind(this.target, (BindingAdapter.BindingViewHolder) obj);
        }
        return ChatGroupShareDialog.onGroupListRefresh(this.target, (PageRefreshLayout) obj);
    }
}
