/*
 * Wraps a gift dialog item-click handler as a Function2 that takes a view holder and a boxed
 * position. Which constructor is used picks the handler. The binding, dialog, adapter order fixes
 * selector 0 for gift item clicks. The dialog, adapter, binding order fixes selector 1 for
 * mic-user item clicks.
 */
package com.calmedor.live.modules.gift.dialog;

import app.ui.binding.GiftDialogBinding;

import com.drake.brv.BindingAdapter;

import kotlin.jvm.functions.Function2;

public final class GiftDialogBiFunction implements Function2 {
    public final int id;
    public final GiftDialogBinding binding;
    public final GiftDialog dialog;
    public final BindingAdapter adapter;

    public GiftDialogBiFunction(GiftDialogBinding giftDialogBinding, GiftDialog giftDialog, BindingAdapter bindingAdapter) {
        this.id = 0;
        this.binding = giftDialogBinding;
        this.dialog = giftDialog;
        this.adapter = bindingAdapter;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int i = this.id;
        if (i != 0) {
            // The position is unboxed here and in the branch below, so a null second argument
            // throws NullPointerException.
            return GiftDialog.onMicUserItemClick(this.binding, this.dialog, this.adapter, (BindingAdapter.BindingViewHolder) obj, ((Integer) obj2).intValue());
        }
        return GiftDialog.onGiftItemClick(this.binding, this.dialog, this.adapter, (BindingAdapter.BindingViewHolder) obj, ((Integer) obj2).intValue());
    }

    public GiftDialogBiFunction(GiftDialog giftDialog, BindingAdapter bindingAdapter, GiftDialogBinding giftDialogBinding) {
        this.id = 1;
        this.dialog = giftDialog;
        this.adapter = bindingAdapter;
        this.binding = giftDialogBinding;
    }
}
