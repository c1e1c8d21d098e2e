/*
 * Lets one Kotlin two-argument function type stand for two AddFriendPopup callbacks. Id 0 passes
 * an adapter and its RecyclerView to the popup's setup lambda. Any other id passes a view holder
 * and a position to invokeOnItemClick, with the popup held at construction as the first argument.
 */
package com.calmedor.live.modules.user.popup;

import androidx.recyclerview.widget.RecyclerView;

import com.drake.brv.BindingAdapter;

import kotlin.jvm.functions.Function2;

public final class UserPopupBinderA implements Function2 {
    public final int id;
    public final AddFriendPopup $tmp0;

    public UserPopupBinderA(AddFriendPopup addFriendPopup, int id) {
        this.id = id;
        this.$tmp0 = addFriendPopup;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object p1, Object p2) {
        // id selects which of the merged lambdas this instance runs
        switch (id) {
            case 0:
                return AddFriendPopup.invokeOnCreatePopupSetup$lambda$7(this.$tmp0, (BindingAdapter) p1, (RecyclerView) p2);
            default:
                // Any id except 0, negatives included, lands here. p2 is unboxed from Integer, so
                // a null position throws NullPointerException before the handler runs.
                return AddFriendPopup.invokeOnItemClick(this.$tmp0, (BindingAdapter.BindingViewHolder) p1, ((Integer) p2).intValue());
        }
    }
}
