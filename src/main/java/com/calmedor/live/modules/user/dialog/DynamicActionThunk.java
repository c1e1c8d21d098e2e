/*
 * Turns four DynamicActionDialog actions into no-argument callbacks. Each calls a static handler
 * with the dialog held in target and returns that handler's result.
 */
package com.calmedor.live.modules.user.dialog;

import kotlin.jvm.functions.Function0;

public final class DynamicActionThunk implements Function0 {
    // Selects which lambda body invoke() runs.
    public final int caseIndex;
    public final DynamicActionDialog target;

    public DynamicActionThunk(DynamicActionDialog dialog, int i) {
        this.caseIndex = i;
        this.target = dialog;
    }

    @Override
    public final Object invoke() {
        // Only 0, 1 and 2 are matched exactly. The value 3 and every other value, including
        // negatives, fall to the cancel handler.
        int i = this.caseIndex;
        if (i == 0) {
            return DynamicActionDialog.onDeleteClick(this.target);
        }
        if (i == 1) {
            return DynamicActionDialog.onReportClick(this.target);
        }
        if (i == 2) {
            return DynamicActionDialog.onShareClick(this.target);
        }
        return DynamicActionDialog.onCancelClick(this.target);
    }
}
