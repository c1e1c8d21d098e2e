/*
 * Wraps three SystemMessageActivity static handlers as a Kotlin Function2 chosen by caseIndex. 0
 * sets up the list from an adapter and RecyclerView; 1 and 2 take a view holder and position for
 * the two jump-click handlers.
 */
package com.calmedor.live.modules.message.ui.activity;

import androidx.recyclerview.widget.RecyclerView;

import com.drake.brv.BindingAdapter;

import kotlin.jvm.functions.Function2;

public final class SystemMessageFunction2 implements Function2 {
    public final SystemMessageActivity activity;
    public final int caseIndex;

    public SystemMessageFunction2(SystemMessageActivity activity, int caseIndex) {
        this.caseIndex = caseIndex;
        this.activity = activity;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        switch (this.caseIndex) {
            case 0:
                return SystemMessageActivity.setupSystemMessageList(this.activity, (BindingAdapter) p1, (RecyclerView) p2);
            case 1:
                return SystemMessageActivity.onImageItemJumpClick(this.activity, (BindingAdapter.BindingViewHolder) p1, ((Integer) p2).intValue());
            // Any caseIndex besides 0 and 1 calls onItemJumpClick; a null p2 throws on unboxing.
            default:
                return SystemMessageActivity.onItemJumpClick(this.activity, (BindingAdapter.BindingViewHolder) p1, ((Integer) p2).intValue());
        }
    }
}
