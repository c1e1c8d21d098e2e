/*
 * Exposes four OrderDetailsDialog actions as a single no-argument Kotlin function, choosing among
 * them by an int fixed at construction.
 */
package com.calmedor.live.modules.agent.dialog;

import kotlin.jvm.functions.Function0;

public final /* synthetic */ class OrderDetailsSupplierFunction0 implements Function0 {
    public final /* synthetic */ int switching_field;
    public final /* synthetic */ OrderDetailsDialog v$s;

    public /* synthetic */ OrderDetailsSupplierFunction0(OrderDetailsDialog orderDetailsDialog, int i10) {
        this.switching_field = i10;
        this.v$s = orderDetailsDialog;
    }

    @Override
    public final Object invoke() {
        // Selectors 0, 1 and 2 map directly to closeDialog, openOwnerProfile and onConfirmClicked;
        // any other value, such as 3 or 7, calls resetProofImage.
        switch (this.switching_field) {
            case 0:
                return OrderDetailsDialog.closeDialog(this.v$s);
            case 1:
                return OrderDetailsDialog.openOwnerProfile(this.v$s);
            case 2:
                return OrderDetailsDialog.onConfirmClicked(this.v$s);
            default:
                return OrderDetailsDialog.resetProofImage(this.v$s);
        }
    }
}
