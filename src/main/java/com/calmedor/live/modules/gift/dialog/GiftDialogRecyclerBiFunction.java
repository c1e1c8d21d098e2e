/*
 * Adapts RedEnvelopeListDialog's list callbacks to Function2, where the two arguments mean
 * different things per selector. For 0 they are a view holder and a boxed position for an item
 * click. Otherwise they are an adapter and a RecyclerView for list setup.
 */
package com.calmedor.live.modules.gift.dialog;

import com.drake.brv.BindingAdapter;

import androidx.recyclerview.widget.RecyclerView;

import kotlin.jvm.functions.Function2;

public final class GiftDialogRecyclerBiFunction implements Function2 {
    public final int id;
    public final RedEnvelopeListDialog dialog;

    public GiftDialogRecyclerBiFunction(RedEnvelopeListDialog redEnvelopeListDialog, int i) {
        this.id = i;
        this.dialog = redEnvelopeListDialog;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        if (this.id != 0) {
            return RedEnvelopeListDialog.setupList(this.dialog, (BindingAdapter) obj, (RecyclerView) obj2);
        }
        // The position is unboxed, so a null second argument throws NullPointerException.
        return RedEnvelopeListDialog.onItemClick(this.dialog, (BindingAdapter.BindingViewHolder) obj, ((Integer) obj2).intValue());
    }
}
