/*
 * Groups RoomEditDialog callbacks in one class. Kind 0 binds a category row and kind 1 binds a
 * seat row, both from a BindingViewHolder. Any other kind treats its argument as the uploaded
 * cover URL string.
 */
package com.calmedor.live.modules.live.dialog;

import kotlin.jvm.functions.Function1;

public final class SelectionHandler implements Function1 {
    public final int kind;
    public final RoomEditDialog owner;

    public SelectionHandler(RoomEditDialog dialog, int k) {
        this.kind = k;
        this.owner = dialog;
    }

    @Override
    public final Object invoke(Object first) {
        switch (this.kind) {
            case 0:
                com.drake.brv.BindingAdapter.BindingViewHolder holder = (com.drake.brv.BindingAdapter.BindingViewHolder) first;
                return RoomEditDialog.bindCategoryItem(this.owner, holder);
            case 1:
                com.drake.brv.BindingAdapter.BindingViewHolder holder2 = (com.drake.brv.BindingAdapter.BindingViewHolder) first;
                return RoomEditDialog.bindSeatItem(this.owner, holder2);
            default:
                // For this case the argument must be a String, not a view holder, or the cast
                // throws.
                String url = (String) first;
                return RoomEditDialog.onCoverUploaded(this.owner, url);
        }
    }
}
