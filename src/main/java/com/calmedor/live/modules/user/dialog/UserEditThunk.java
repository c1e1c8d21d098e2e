/*
 * Exposes UserEditDialog's confirm handler for caseIndex 0 and its cancel handler for any other
 * value as no-argument callbacks that return the handler's result.
 */
package com.calmedor.live.modules.user.dialog;

import kotlin.jvm.functions.Function0;

public final class UserEditThunk implements Function0 {
    // Selects which lambda body invoke() runs.
    public final int caseIndex;
    public final UserEditDialog target;

    public UserEditThunk(UserEditDialog dialog, int i) {
        this.caseIndex = i;
        this.target = dialog;
    }

    @Override
    public final Object invoke() {
        if (this.caseIndex != 0) {
            return UserEditDialog.onCancelClick(this.target);
        }
        return UserEditDialog.onConfirmClick(this.target);
    }
}
