/*
 * Adapts a LoginPromptDialog into a no-argument function. Code 0 calls onLoginClicked and any
 * other code calls onDismissClicked, and the helper's result is returned.
 */
package com.calmedor.live.modules.main.dialog;

import kotlin.jvm.functions.Function0;

public final class ValueSupplier implements Function0 {
    // Selects which callback of the target this instance forwards to.
    public final int classId;
    public final LoginPromptDialog target;

    public ValueSupplier(LoginPromptDialog loginPromptDialog, int i2) {
        this.classId = i2;
        this.target = loginPromptDialog;
    }

    @Override
    public final Object invoke() {
        // Only 0 selects onLoginClicked; 1 or any other value selects onDismissClicked.
        switch (this.classId) {
            case 0:
                return LoginPromptDialog.onLoginClicked(this.target);
            default:
                return LoginPromptDialog.onDismissClicked(this.target);
        }
    }
}
