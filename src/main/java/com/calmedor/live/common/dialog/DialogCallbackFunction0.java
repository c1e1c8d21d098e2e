/*
 * Zero-argument callback that calls one of ConfirmDialog's two showConfirmDialog handlers with the
 * stored dialog, chosen by kind, and returns that handler's result.
 */
package com.calmedor.live.common.dialog;

import kotlin.jvm.functions.Function0;

public final class DialogCallbackFunction0 implements Function0 {
    public final int kind;
    public final ConfirmDialog helper;

    public DialogCallbackFunction0(ConfirmDialog confirmDialog, int i) {
        this.kind = i;
        this.helper = confirmDialog;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        int i = this.kind;
        ConfirmDialog confirmDialog = this.helper;
        // Kind 0 runs showConfirmDialog$lambda$0; every other value, not just 1, runs
        // showConfirmDialog$lambda$1.
        switch (i) {
            case 0:
                return ConfirmDialog.showConfirmDialog$lambda$0(confirmDialog);
            default:
                return ConfirmDialog.showConfirmDialog$lambda$1(confirmDialog);
        }
    }
}
