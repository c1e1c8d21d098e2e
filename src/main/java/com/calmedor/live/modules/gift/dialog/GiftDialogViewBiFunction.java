/*
 * Sets up the gift dialog's two lists as a Function2 over an adapter and its RecyclerView, passing
 * the captured dialog and binding along. Selector 0 sets up the gift list, and any other value
 * sets up the mic-user list.
 */
package com.calmedor.live.modules.gift.dialog;

import app.ui.binding.GiftDialogBinding;

import com.drake.brv.BindingAdapter;

import androidx.recyclerview.widget.RecyclerView;

import kotlin.jvm.functions.Function2;

public final class GiftDialogViewBiFunction implements Function2 {
    public final int id;
    public final GiftDialogBinding binding;
    public final GiftDialog dialog;

    public GiftDialogViewBiFunction(GiftDialog giftDialog, GiftDialogBinding giftDialogBinding, int i) {
        this.id = i;
        this.dialog = giftDialog;
        this.binding = giftDialogBinding;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Same selector layout as GiftDialogBiFunction: 0 is the gift list and non-zero is the
        // mic-user list.
        if (this.id != 0) {
            return GiftDialog.setupMicUserAdapter(this.dialog, this.binding, (BindingAdapter) obj, (RecyclerView) obj2);
        }
        return GiftDialog.setupGiftAdapter(this.dialog, this.binding, (BindingAdapter) obj, (RecyclerView) obj2);
    }
}
