/*
 * Supplies RedEnvelopeDialog's two dismissal handlers as Function0. Selector 0 runs dismissOnBack,
 * and any other value runs dismissOnClose. The handler's result is returned.
 */
package com.calmedor.live.modules.gift.dialog;

import kotlin.jvm.functions.Function0;

public final class GiftDialogStateSupplier implements Function0 {
    public final int id;
    public final RedEnvelopeDialog dialog;

    public GiftDialogStateSupplier(RedEnvelopeDialog redEnvelopeDialog, int i) {
        this.id = i;
        this.dialog = redEnvelopeDialog;
    }

    @Override
    public final Object invoke() {
        if (this.id != 0) {
            return RedEnvelopeDialog.dismissOnClose(this.dialog);
        }
        return RedEnvelopeDialog.dismissOnBack(this.dialog);
    }
}
