/*
 * Binds an UploadDialog to a no-argument Kotlin function whose invoke() runs the dialog's
 * cancel-upload handler for kind 0 and its retry-upload handler for any other kind, returning that
 * handler's result.
 */
package com.calmedor.live.dialog;

import kotlin.jvm.functions.Function0;

public final class DialogStateSupplier implements Function0 {
    // Selects cancel or retry handling.
    public final int kind;
    public final UploadDialog dialog;

    public DialogStateSupplier(UploadDialog uploadDialog, int kind) {
        this.kind = kind;
        this.dialog = uploadDialog;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                return UploadDialog.onCancelUploadClick(this.dialog);
            default:
                return UploadDialog.onRetryUploadClick(this.dialog);
        }
    }
}
