/*
 * Maps UserCodeDialog's copy, save and cancel actions onto one Function0 class. Each call forwards
 * the held dialog to a static handler and returns its result.
 */
package com.calmedor.live.modules.user.dialog;

import kotlin.jvm.functions.Function0;

public final class UserCodeThunk implements Function0 {
    // Selects which lambda body invoke() runs.
    public final int caseIndex;
    public final UserCodeDialog target;

    public UserCodeThunk(UserCodeDialog dialog, int i) {
        this.caseIndex = i;
        this.target = dialog;
    }

    @Override
    public final Object invoke() {
        // Any index besides 0 and 1, such as 2 or 5, runs the cancel handler.
        int i = this.caseIndex;
        if (i == 0) {
            return UserCodeDialog.onCopyClick(this.target);
        }
        if (i == 1) {
            return UserCodeDialog.onSaveClick(this.target);
        }
        return UserCodeDialog.onCancelClick(this.target);
    }
}
