/*
 * Supplies CpRelationDialog's relation list with two Function2 callbacks that share the captured
 * dialog. Selector 0 handles a relation click given a view holder and its position. Any other
 * value prepares the list from a BindingAdapter and a RecyclerView.
 */
package com.calmedor.live.modules.cp.dialog;

import androidx.recyclerview.widget.RecyclerView;

import com.drake.brv.BindingAdapter;
import com.drake.brv.BindingAdapter.BindingViewHolder;

import kotlin.jvm.functions.Function2;

public final class ItemViewFunction2 implements Function2 {
    // Chooses which lambda body invoke() runs.
    public final int selector;

    public ItemViewFunction2(CpRelationDialog cpRelationDialog, int i) {
        this.selector = i;
        this.owner = cpRelationDialog;
    }

    public final CpRelationDialog owner;

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        int i = this.selector;
        if (i == 0) {
            // Unboxing the Integer position throws NullPointerException if null is passed.
            return CpRelationDialog.onRelationClick(this.owner, (BindingViewHolder) obj, ((Integer) obj2).intValue());
        }
        return CpRelationDialog.setupRelationList(this.owner, (BindingAdapter) obj, (RecyclerView) obj2);
    }
}
