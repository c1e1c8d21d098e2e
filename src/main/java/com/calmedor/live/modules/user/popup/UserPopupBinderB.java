/*
 * Lets one Kotlin two-argument function type stand for two RedeemCodeFilterPopup callbacks. Id 0
 * sends a view holder and position to the item-click lambda. Any other id sends an adapter and
 * RecyclerView to invokeOnCreateSetup. The popup held at construction always goes first.
 */
package com.calmedor.live.modules.user.popup;

import androidx.recyclerview.widget.RecyclerView;

import com.drake.brv.BindingAdapter;

import kotlin.jvm.functions.Function2;

public final class UserPopupBinderB implements Function2 {
    public final int id;
    public final RedeemCodeFilterPopup $tmp0;

    public UserPopupBinderB(RedeemCodeFilterPopup redeemCodeFilterPopup, int id) {
        this.id = id;
        this.$tmp0 = redeemCodeFilterPopup;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object p1, Object p2) {
        // id selects which of the merged lambdas this instance runs
        switch (id) {
            case 0:
                // The order is the reverse of UserPopupBinderA, where id 0 is the setup callback.
                // A null p2 fails here in the unboxing with NullPointerException.
                return RedeemCodeFilterPopup.invokeOnClickItem$lambda$10(this.$tmp0, (BindingAdapter.BindingViewHolder) p1, ((Integer) p2).intValue());
            default:
                return RedeemCodeFilterPopup.invokeOnCreateSetup(this.$tmp0, (BindingAdapter) p1, (RecyclerView) p2);
        }
    }
}
