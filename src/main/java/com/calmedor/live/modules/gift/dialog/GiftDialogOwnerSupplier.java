/*
 * Wraps two OpenBoxResultDialog actions as Function0. Selector 0 runs onGreatClick, and any other
 * selector runs onCloseCallback. Whatever the handler returns is passed back.
 */
package com.calmedor.live.modules.gift.dialog;

import kotlin.jvm.functions.Function0;

public final class GiftDialogOwnerSupplier implements Function0 {
    public final int id;
    public final OpenBoxResultDialog dialog;

    public GiftDialogOwnerSupplier(OpenBoxResultDialog openBoxResultDialog, int i) {
        this.id = i;
        this.dialog = openBoxResultDialog;
    }

    @Override
    public final Object invoke() {
        if (this.id != 0) {
            return OpenBoxResultDialog.onCloseCallback(this.dialog);
        }
        return OpenBoxResultDialog.onGreatClick(this.dialog);
    }
}
