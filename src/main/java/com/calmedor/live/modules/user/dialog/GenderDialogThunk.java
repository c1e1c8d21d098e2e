/*
 * Wraps GenderDialog's male, female, confirm and cancel handlers as no-argument callbacks chosen
 * by caseIndex. Each callback returns the handler's result.
 */
package com.calmedor.live.modules.user.dialog;

import kotlin.jvm.functions.Function0;

public final class GenderDialogThunk implements Function0 {
    // Selects which lambda body invoke() runs.
    public final int caseIndex;
    public final GenderDialog target;

    public GenderDialogThunk(GenderDialog dialog, int i) {
        this.caseIndex = i;
        this.target = dialog;
    }

    @Override
    public final Object invoke() {
        // Only 0, 1 and 2 are matched. Any other index, such as 3 or -1, runs the cancel handler.
        int i = this.caseIndex;
        if (i == 0) {
            return GenderDialog.onMaleClick(this.target);
        }
        if (i == 1) {
            return GenderDialog.onFemaleClick(this.target);
        }
        if (i == 2) {
            return GenderDialog.onConfirmClick(this.target);
        }
        return GenderDialog.onCancelClick(this.target);
    }
}
