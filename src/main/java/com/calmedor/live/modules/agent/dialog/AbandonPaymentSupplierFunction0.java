/*
 * Turns an AbandonPaymentDialog and an int selector into a no-argument Kotlin function, so one
 * class can serve as either of two dialog callbacks.
 */
package com.calmedor.live.modules.agent.dialog;

import kotlin.jvm.functions.Function0;

public final /* synthetic */ class AbandonPaymentSupplierFunction0 implements Function0 {
    public final /* synthetic */ int switching_field;
    public final /* synthetic */ AbandonPaymentDialog v$s;

    public /* synthetic */ AbandonPaymentSupplierFunction0(AbandonPaymentDialog abandonPaymentDialog, int i10) {
        this.switching_field = i10;
        this.v$s = abandonPaymentDialog;
    }

    @Override
    public final Object invoke() {
        // Selector 0 runs cancelClick; every other value, not just 1, falls through to
        // confirmClick, so a bad selector confirms rather than fails.
        switch (this.switching_field) {
            case 0:
                return AbandonPaymentDialog.cancelClick(this.v$s);
            default:
                return AbandonPaymentDialog.confirmClick(this.v$s);
        }
    }
}
