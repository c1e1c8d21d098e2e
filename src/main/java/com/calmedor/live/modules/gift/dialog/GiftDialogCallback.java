/*
 * Dispatches GiftDialog's single-argument callbacks by selector, casting the argument to each
 * handler's type. The callbacks cover prop use, user-level and balance results, binding gift and
 * mic-user rows, and count updates. Any selector beyond 5 builds the give-gift request parameters.
 */
package com.calmedor.live.modules.gift.dialog;

import app.model.UserLevelInfo;

import com.drake.brv.BindingAdapter;

import com.drake.net.request.BodyRequest;

import kotlin.jvm.functions.Function1;

public final class GiftDialogCallback implements Function1 {
    public final int id;
    public final GiftDialog dialog;

    public GiftDialogCallback(GiftDialog giftDialog, int i) {
        this.id = i;
        this.dialog = giftDialog;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.id) {
            case 0:
                return GiftDialog.onPropUsed(this.dialog, (String) obj);
            case 1:
                return GiftDialog.onUserLevelLoaded(this.dialog, (UserLevelInfo) obj);
            case 2:
                return GiftDialog.onGiftItemBind(this.dialog, (BindingAdapter.BindingViewHolder) obj);
            case 3:
                return GiftDialog.onMicUserBind(this.dialog, (BindingAdapter.BindingViewHolder) obj);
            case 4:
                // The balance is cast to Double but not unboxed, so a null value reaches the
                // handler as null.
                return GiftDialog.onBalanceLoaded(this.dialog, (Double) obj);
            case 5:
                return GiftDialog.updateGiftCount(this.dialog, (Integer) obj);
            default:
                // Selector 6, and any value outside 0 to 5, adds the gift-giving parameters to the
                // request.
                return GiftRequestParams.addGiveGiftParams(this.dialog, (BodyRequest) obj);
        }
    }
}
