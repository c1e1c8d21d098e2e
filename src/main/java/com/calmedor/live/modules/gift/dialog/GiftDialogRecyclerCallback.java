/*
 * Handles item clicks in GiftRedEnvelopeDialog's two lists. It captures the list's adapter so the
 * handler receives it along with the clicked holder and position. Selector 0 routes to the
 * count-item click, and any other value to the goods-item click.
 */
package com.calmedor.live.modules.gift.dialog;

import com.drake.brv.BindingAdapter;

import kotlin.jvm.functions.Function2;

public final class GiftDialogRecyclerCallback implements Function2 {
    public final int id;
    public final GiftRedEnvelopeDialog dialog;
    public final BindingAdapter adapter;

    public GiftDialogRecyclerCallback(GiftRedEnvelopeDialog giftRedEnvelopeDialog, BindingAdapter bindingAdapter, int i) {
        this.id = i;
        this.dialog = giftRedEnvelopeDialog;
        this.adapter = bindingAdapter;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // This order is the reverse of GiftDialogBindFunction and GiftDialogItemAction, where 0
        // means goods. Here, 0 means count.
        if (this.id != 0) {
            return GiftRedEnvelopeDialog.onGoodsItemClick(this.dialog, this.adapter, (BindingAdapter.BindingViewHolder) obj, ((Integer) obj2).intValue());
        }
        return GiftRedEnvelopeDialog.onCountItemClick(this.dialog, this.adapter, (BindingAdapter.BindingViewHolder) obj, ((Integer) obj2).intValue());
    }
}
