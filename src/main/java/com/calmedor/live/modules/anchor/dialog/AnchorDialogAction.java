/*
 * Exposes three no-argument CertificationDialog methods through one Function0. The index chosen at
 * construction decides whether invoke() runs onPositiveAction, onNegativeAction or onCloseAction.
 */
package com.calmedor.live.modules.anchor.dialog;

import kotlin.jvm.functions.Function0;

public final class AnchorDialogAction implements Function0 {
    // Selects the callback that invoke() forwards to.
    public final int caseIndex;
    public final CertificationDialog owner;

    public AnchorDialogAction(CertificationDialog certificationDialog, int i) {
        this.caseIndex = i;
        this.owner = certificationDialog;
    }

    @Override
    public final Object invoke() {
        // Indices other than 0 and 1, including negatives, reach onCloseAction.
        switch (this.caseIndex) {
            case 0:
                return CertificationDialog.onPositiveAction(this.owner);
            case 1:
                return CertificationDialog.onNegativeAction(this.owner);
            default:
                return CertificationDialog.onCloseAction(this.owner);
        }
    }
}
