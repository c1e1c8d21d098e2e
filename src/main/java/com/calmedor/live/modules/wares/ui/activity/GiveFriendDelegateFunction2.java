/*
 * Exposes three two-argument GiveFriendActivity helpers as one Kotlin Function2, picked by the id
 * set at construction. Ids 0 and 1 take a bound view holder and an Integer position, unboxed
 * before the call; other ids take the BindingAdapter and its RecyclerView.
 */
package com.calmedor.live.modules.wares.ui.activity;

import androidx.recyclerview.widget.RecyclerView;

import com.drake.brv.BindingAdapter;

import kotlin.jvm.functions.Function2;

public final class GiveFriendDelegateFunction2 implements Function2 {
    public final int id;
    public final GiveFriendActivity activity;

    public GiveFriendDelegateFunction2(GiveFriendActivity giveFriendActivity, int i) {
        this.id = i;
        this.activity = giveFriendActivity;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        switch (this.id) {
            case 0:
                return GiveFriendActivity.bindData$lambda$8(this.activity, (BindingAdapter.BindingViewHolder) obj, ((Integer) obj2).intValue());
            case 1:
                return GiveFriendActivity.setupRecycler$lambda$14(this.activity, (BindingAdapter.BindingViewHolder) obj, ((Integer) obj2).intValue());
            // Ids other than 0 and 1 arrive here, so the arguments must be an adapter and a
            // RecyclerView.
            default:
                return GiveFriendActivity.setupRecycler$lambda$19(this.activity, (BindingAdapter) obj, (RecyclerView) obj2);
        }
    }
}
