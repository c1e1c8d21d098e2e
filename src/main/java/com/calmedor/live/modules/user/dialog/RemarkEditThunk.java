/*
 * Turns RemarkEditDialog's confirm and cancel handlers into Function0 callbacks. caseIndex 0
 * confirms, any other value cancels, and the handler's result is returned unchanged.
 */
package com.calmedor.live.modules.user.dialog;

import kotlin.jvm.functions.Function0;

public final class RemarkEditThunk implements Function0 {
    // Selects which lambda body invoke() runs.
    public final int caseIndex;
    public final RemarkEditDialog target;

    public RemarkEditThunk(RemarkEditDialog dialog, int i) {
        this.caseIndex = i;
        this.target = dialog;
    }

    @Override
    public final Object invoke() {
        if (this.caseIndex != 0) {
            return RemarkEditDialog.onCancelClick(this.target);
        }
        return RemarkEditDialog.onConfirmClick(this.target);
    }
}
