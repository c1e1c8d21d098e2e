/*
 * Routes three InteractiveMessageActivity static handlers through one Kotlin Function2 chosen by
 * caseIndex. List setup takes an adapter and RecyclerView; the two click handlers take a view
 * holder and position.
 */
package com.calmedor.live.modules.message.ui.activity;

import androidx.recyclerview.widget.RecyclerView;

import com.drake.brv.BindingAdapter;

import kotlin.jvm.functions.Function2;

public final class InteractiveMessageFunction2 implements Function2 {
    public final InteractiveMessageActivity activity;
    public final int caseIndex;

    public InteractiveMessageFunction2(InteractiveMessageActivity activity, int caseIndex) {
        this.caseIndex = caseIndex;
        this.activity = activity;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        switch (this.caseIndex) {
            case 0:
                return InteractiveMessageActivity.setupInteractiveList(this.activity, (BindingAdapter) p1, (RecyclerView) p2);
            // Cases 1 and 2 share argument types, so only caseIndex tells an item click from a
            // child click.
            case 1:
                return InteractiveMessageActivity.onItemClick(this.activity, (BindingAdapter.BindingViewHolder) p1, ((Integer) p2).intValue());
            // p2 is unboxed here too, so a null position throws NullPointerException.
            default:
                return InteractiveMessageActivity.onChildClick(this.activity, (BindingAdapter.BindingViewHolder) p1, ((Integer) p2).intValue());
        }
    }
}
