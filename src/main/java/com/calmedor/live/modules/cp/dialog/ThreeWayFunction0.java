/*
 * Exposes three CpBindSuccessDialog actions as Function0 callbacks that share the dialog passed in
 * at construction.
 */
package com.calmedor.live.modules.cp.dialog;

import kotlin.jvm.functions.Function0;

public final class ThreeWayFunction0 implements Function0 {
    // Chooses which lambda body invoke() runs.
    public final int selector;

    public ThreeWayFunction0(CpBindSuccessDialog cpBindSuccessDialog, int i) {
        this.selector = i;
        this.owner = cpBindSuccessDialog;
    }

    public final CpBindSuccessDialog owner;

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        int i = this.selector;
        if (i == 0) {
            return CpBindSuccessDialog.dismissFromConfirm(this.owner);
        }
        if (i == 1) {
            return CpBindSuccessDialog.dismissAndOpenCpSpace(this.owner);
        }
        // Any selector other than 0 or 1 lands here, so an out-of-range value enables cancelling
        // rather than failing.
        return CpBindSuccessDialog.enableCancelable(this.owner);
    }
}
