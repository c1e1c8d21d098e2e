/*
 * Routes CpFriendSearchDialog's list callbacks through one Function2 class. Selectors 0 and 1
 * handle item and action clicks given a view holder and a position. Any other value sets up the
 * search list.
 */
package com.calmedor.live.modules.cp.dialog;

import androidx.recyclerview.widget.RecyclerView;

import com.drake.brv.BindingAdapter;
import com.drake.brv.BindingAdapter.BindingViewHolder;

import kotlin.jvm.functions.Function2;

public final class ThreeWayItemFunction2 implements Function2 {
    // Chooses which lambda body invoke() runs.
    public final int selector;

    public ThreeWayItemFunction2(CpFriendSearchDialog cpFriendSearchDialog, int i) {
        this.selector = i;
        this.owner = cpFriendSearchDialog;
    }

    public final CpFriendSearchDialog owner;

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        int i = this.selector;
        if (i == 0) {
            // Both click cases unbox the second argument as an Integer, so anything else, or null,
            // throws before the dialog is reached.
            return CpFriendSearchDialog.onItemClick(this.owner, (BindingViewHolder) obj, ((Integer) obj2).intValue());
        }
        if (i == 1) {
            return CpFriendSearchDialog.onActionClick(this.owner, (BindingViewHolder) obj, ((Integer) obj2).intValue());
        }
        // Here the arguments are an adapter and a RecyclerView instead, so the selector must match
        // the kind of callback slot the instance fills.
        return CpFriendSearchDialog.setupSearchList(this.owner, (BindingAdapter) obj, (RecyclerView) obj2);
    }
}
