/*
 * Holds UserCardDialog's list setup and its item binding as one Function2, chosen by caseIndex.
 */
package com.calmedor.live.modules.live.dialog;

import androidx.recyclerview.widget.RecyclerView;

import com.drake.brv.BindingAdapter;

import kotlin.jvm.functions.Function2;

public final class UserCardRecyclerAction implements Function2 {
    public final int caseIndex;
    public final UserCardDialog owner;

    public UserCardRecyclerAction(UserCardDialog owner, int caseIndex) {
        this.caseIndex = caseIndex;
        this.owner = owner;
    }

    @Override
    public final Object invoke(Object first, Object second) {
        // Index 0 casts the pair to an adapter and a RecyclerView for setupRecyclerView. Any other
        // value casts it to a holder and an Integer for bindItem, so a mismatch throws
        // ClassCastException.
        switch(caseIndex) {
            case 0:
                return UserCardDialog.setupRecyclerView(owner, (BindingAdapter) first, (RecyclerView) second);
            default:
                return UserCardDialog.bindItem(owner, (BindingAdapter.BindingViewHolder) first, (Integer) second);
        }
    }
}
