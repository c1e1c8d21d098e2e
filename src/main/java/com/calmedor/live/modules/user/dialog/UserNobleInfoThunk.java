/*
 * Adapts UserNobleInfoDialog's confirm and cancel handlers to Function0. Confirm runs only for
 * caseIndex 0 and cancel for all other values, and the handler's return value is passed back.
 */
package com.calmedor.live.modules.user.dialog;

import kotlin.jvm.functions.Function0;

public final class UserNobleInfoThunk implements Function0 {
    // Selects which lambda body invoke() runs.
    public final int caseIndex;
    public final UserNobleInfoDialog target;

    public UserNobleInfoThunk(UserNobleInfoDialog dialog, int i) {
        this.caseIndex = i;
        this.target = dialog;
    }

    @Override
    public final Object invoke() {
        if (this.caseIndex != 0) {
            return UserNobleInfoDialog.onCancelClick(this.target);
        }
        return UserNobleInfoDialog.onConfirmClick(this.target);
    }
}
