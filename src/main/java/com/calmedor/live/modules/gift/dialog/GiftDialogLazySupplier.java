/*
 * Exposes two GiftRedEnvelopeDialog actions as a no-argument Function0. Selector 0 opens the
 * record dialog, and any other value runs the confirm-dialog action. The handler's result is
 * returned unchanged.
 */
package com.calmedor.live.modules.gift.dialog;

import kotlin.jvm.functions.Function0;

public final class GiftDialogLazySupplier implements Function0 {
    public final int id;
    public final GiftRedEnvelopeDialog dialog;

    public GiftDialogLazySupplier(GiftRedEnvelopeDialog giftRedEnvelopeDialog, int i) {
        this.id = i;
        this.dialog = giftRedEnvelopeDialog;
    }

    @Override
    public final Object invoke() {
        if (this.id != 0) {
            return GiftRedEnvelopeDialog.openConfirmDialogAction(this.dialog);
        }
        return GiftRedEnvelopeDialog.openRecordDialog(this.dialog);
    }
}
