/*
 * Adapts LoveTargetDialog's confirm and cancel handlers to Function0. Index 0 runs confirm, every
 * other value runs cancel, and the handler's result is returned.
 */
package com.calmedor.live.modules.user.dialog;

import kotlin.jvm.functions.Function0;

public final class LoveTargetThunk implements Function0 {
    // Selects which lambda body invoke() runs.
    public final int caseIndex;
    public final LoveTargetDialog target;

    public LoveTargetThunk(LoveTargetDialog dialog, int i) {
        this.caseIndex = i;
        this.target = dialog;
    }

    @Override
    public final Object invoke() {
        if (this.caseIndex != 0) {
            return LoveTargetDialog.onCancelClick(this.target);
        }
        return LoveTargetDialog.onConfirmClick(this.target);
    }
}
