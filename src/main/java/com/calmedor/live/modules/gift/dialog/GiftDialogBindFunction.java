/*
 * Provides the two list setup steps of GiftRedEnvelopeDialog as a Function2 over an adapter and
 * its RecyclerView. Selector 0 sets up the goods list, and any other value sets up the count list.
 */
package com.calmedor.live.modules.gift.dialog;

import com.drake.brv.BindingAdapter;

import androidx.recyclerview.widget.RecyclerView;

import kotlin.jvm.functions.Function2;

public final class GiftDialogBindFunction implements Function2 {
    public final int id;
    public final GiftRedEnvelopeDialog dialog;

    public GiftDialogBindFunction(GiftRedEnvelopeDialog giftRedEnvelopeDialog, int i) {
        this.id = i;
        this.dialog = giftRedEnvelopeDialog;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Selectors mean the same as in GiftDialogItemAction: 0 is goods, non-zero is count.
        if (this.id != 0) {
            return GiftRedEnvelopeDialog.setupCountList(this.dialog, (BindingAdapter) obj, (RecyclerView) obj2);
        }
        return GiftRedEnvelopeDialog.setupGoodsList(this.dialog, (BindingAdapter) obj, (RecyclerView) obj2);
    }
}
