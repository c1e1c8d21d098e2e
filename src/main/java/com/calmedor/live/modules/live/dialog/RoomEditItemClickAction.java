/*
 * Combines a RoomEditDialog and a BindingAdapter into a Function2 for item clicks. It forwards the
 * clicked holder and its Integer position to the category or seat-number handler chosen by
 * caseIndex.
 */
package com.calmedor.live.modules.live.dialog;

import com.drake.brv.BindingAdapter;

import kotlin.jvm.functions.Function2;

public final class RoomEditItemClickAction implements Function2 {
    public final int caseIndex;
    public final RoomEditDialog owner;
    /**
     * Adapter passed ahead of the click arguments in both cases.
     */
    public final BindingAdapter extra;

    public RoomEditItemClickAction(RoomEditDialog owner, BindingAdapter extra, int caseIndex) {
        this.caseIndex = caseIndex;
        this.owner = owner;
        this.extra = extra;
    }

    @Override
    public final Object invoke(Object first, Object second) {
        // Index 0 goes to the category handler; any other value goes to the seat-number handler.
        switch(caseIndex) {
            case 0:
                return RoomEditDialog.onCategoryClick(owner, extra, (BindingAdapter.BindingViewHolder) first, (Integer) second);
            default:
                return RoomEditDialog.onSeatNumClick(owner, extra, (BindingAdapter.BindingViewHolder) first, (Integer) second);
        }
    }
}
