/*
 * Wraps two InteractiveMessageUserListActivity static handlers as a Kotlin Function2. caseIndex 0
 * passes an adapter and RecyclerView to setupUserList; any other value passes a view holder and
 * position to onUserClick.
 */
package com.calmedor.live.modules.message.ui.activity;

import androidx.recyclerview.widget.RecyclerView;

import com.drake.brv.BindingAdapter;

import kotlin.jvm.functions.Function2;

public final class InteractiveMessageUserListFunction2 implements Function2 {
    public final InteractiveMessageUserListActivity activity;
    public final int caseIndex;

    public InteractiveMessageUserListFunction2(InteractiveMessageUserListActivity activity, int caseIndex) {
        this.caseIndex = caseIndex;
        this.activity = activity;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        switch (this.caseIndex) {
            case 0:
                return InteractiveMessageUserListActivity.setupUserList(this.activity, (BindingAdapter) p1, (RecyclerView) p2);
            default:
                // Here p1 must be a BindingViewHolder and p2 a non-null Integer, or the cast or
                // unboxing throws.
                return InteractiveMessageUserListActivity.onUserClick(this.activity, (BindingAdapter.BindingViewHolder) p1, ((Integer) p2).intValue());
        }
    }
}
