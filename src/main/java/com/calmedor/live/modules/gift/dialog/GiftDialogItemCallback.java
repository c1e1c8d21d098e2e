/*
 * Binds a row in one of OpenBoxResultDialog's two lists. The view holder goes to bindFirstItem for
 * selector 0, or to bindSecondItem for any other selector.
 */
package com.calmedor.live.modules.gift.dialog;

import com.drake.brv.BindingAdapter;

import kotlin.jvm.functions.Function1;

public final class GiftDialogItemCallback implements Function1 {
    public final int id;
    public final OpenBoxResultDialog dialog;

    public GiftDialogItemCallback(OpenBoxResultDialog openBoxResultDialog, int i) {
        this.id = i;
        this.dialog = openBoxResultDialog;
    }

    @Override
    public final Object invoke(Object obj) {
        // The selector is final, so each instance binds rows for a single list for its whole
        // lifetime.
        if (this.id != 0) {
            return OpenBoxResultDialog.bindSecondItem(this.dialog, (BindingAdapter.BindingViewHolder) obj);
        }
        return OpenBoxResultDialog.bindFirstItem(this.dialog, (BindingAdapter.BindingViewHolder) obj);
    }
}
