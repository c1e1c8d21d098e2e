/*
 * Lets a PriceImageDialog expose three no-argument actions as Kotlin functions; invoke passes the
 * stored dialog to one of three static PriceImageDialog methods chosen by caseIndex and returns
 * that result.
 */
package com.calmedor.live.modules.agent.dialog;

import kotlin.jvm.functions.Function0;

// No-argument callback on a PriceImageDialog whose body is chosen by caseIndex.
public final class PriceImageDialogSupplier implements Function0 {
    public final int caseIndex;
    public final PriceImageDialog target;

    public PriceImageDialogSupplier(PriceImageDialog priceImageDialog, int i) {
        this.caseIndex = i;
        this.target = priceImageDialog;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.caseIndex) {
            case 0:
                return PriceImageDialog.clearImage(this.target);
            case 1:
                return PriceImageDialog.openPhotoPickerAction(this.target);
            // Every index other than 0 and 1, including negatives, runs triggerSave.
            default:
                return PriceImageDialog.triggerSave(this.target);
        }
    }
}
