/*
 * Adapts three no-argument WareDetailDialog callbacks to Kotlin's Function0 so one class serves
 * them all; the id given at construction picks which static helper invoke calls, always passing
 * the stored dialog.
 */
package com.calmedor.live.modules.wares.dialog;

import kotlin.jvm.functions.Function0;

public final class DialogDelegateFunction0 implements Function0 {
    public final int id;
    public final WareDetailDialog dialog;

    public DialogDelegateFunction0(WareDetailDialog wareDetailDialog, int i) {
        this.id = i;
        this.dialog = wareDetailDialog;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.id) {
            case 0:
                return WareDetailDialog.openPreviewFromImage$lambda$13(this.dialog);
            case 1:
                return WareDetailDialog.closeDialog$lambda$19(this.dialog);
            // Any id other than 0 or 1 lands here and runs the renewal helper.
            default:
                return WareDetailDialog.onRenewalClick$lambda$22(this.dialog);
        }
    }
}
