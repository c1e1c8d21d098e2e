/*
 * Provides CpTaskDialog's task list with Function2 callbacks. Selector 0 prepares the RecyclerView
 * with its BindingAdapter, 1 handles a receive click, and any other value handles a jump click;
 * both clicks are given a view holder and a position.
 */
package com.calmedor.live.modules.cp.dialog;

import androidx.recyclerview.widget.RecyclerView;

import com.drake.brv.BindingAdapter;
import com.drake.brv.BindingAdapter.BindingViewHolder;

import kotlin.jvm.functions.Function2;

public final class ViewHolderFunction2 implements Function2 {
    // Chooses which lambda body invoke() runs.
    public final int selector;

    public ViewHolderFunction2(CpTaskDialog cpTaskDialog, int i) {
        this.selector = i;
        this.owner = cpTaskDialog;
    }

    public final CpTaskDialog owner;

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        int i = this.selector;
        if (i == 0) {
            return CpTaskDialog.setupRecycler(this.owner, (BindingAdapter) obj, (RecyclerView) obj2);
        }
        // Every selector after 0 expects a view holder and an Integer position. An instance with
        // such a selector used where setup arguments arrive fails with ClassCastException.
        if (i == 1) {
            return CpTaskDialog.onReceiveClick(this.owner, (BindingViewHolder) obj, ((Integer) obj2).intValue());
        }
        return CpTaskDialog.onJumpClick(this.owner, (BindingViewHolder) obj, ((Integer) obj2).intValue());
    }
}
