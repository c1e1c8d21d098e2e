/*
 * Binds one row of GiftRedEnvelopeDialog's lists as a Function1 over a view holder. Selector 0
 * binds a goods row, and any other value binds a count row.
 */
package com.calmedor.live.modules.gift.dialog;

import com.drake.brv.BindingAdapter;

import kotlin.jvm.functions.Function1;

public final class GiftDialogItemAction implements Function1 {
    public final int id;
    public final GiftRedEnvelopeDialog dialog;

    public GiftDialogItemAction(GiftRedEnvelopeDialog giftRedEnvelopeDialog, int i) {
        this.id = i;
        this.dialog = giftRedEnvelopeDialog;
    }

    @Override
    public final Object invoke(Object obj) {
        // The non-zero test covers every selector except 0, not just 1.
        if (this.id != 0) {
            return GiftRedEnvelopeDialog.bindCountItem(this.dialog, (BindingAdapter.BindingViewHolder) obj);
        }
        return GiftRedEnvelopeDialog.bindGoodsItem(this.dialog, (BindingAdapter.BindingViewHolder) obj);
    }
}
