/*
 * Carries two GameplaySelectDialog callbacks as one Function2; caseIndex chooses which callback
 * gets the pair of arguments.
 */
package com.calmedor.live.modules.live.dialog;

import androidx.recyclerview.widget.RecyclerView;

import com.drake.brv.BindingAdapter;

import kotlin.jvm.functions.Function2;

public final class RecyclerBindAction implements Function2 {
    public final int caseIndex;
    public final GameplaySelectDialog owner;

    public RecyclerBindAction(GameplaySelectDialog owner, int caseIndex) {
        this.caseIndex = caseIndex;
        this.owner = owner;
    }

    @Override
    public final Object invoke(Object first, Object second) {
        // Case 0 reads the pair as a holder and an Integer position for handleItemClick. Otherwise
        // the pair is an adapter and a RecyclerView for setupRecyclerView, so the argument types
        // must match the index.
        switch(caseIndex) {
            case 0:
                return GameplaySelectDialog.handleItemClick(owner, (BindingAdapter.BindingViewHolder) first, (Integer) second);
            default:
                return GameplaySelectDialog.setupRecyclerView(owner, (BindingAdapter) first, (RecyclerView) second);
        }
    }
}
