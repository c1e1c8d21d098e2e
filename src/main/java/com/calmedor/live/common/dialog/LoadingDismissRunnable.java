/*
 * Runnable that runs one of LoadingDialog's two updateLoading handlers on the stored dialog,
 * chosen by the kind code.
 */
package com.calmedor.live.common.dialog;

public final class LoadingDismissRunnable implements Runnable {
    public final int kind;
    public final LoadingDialog loadingDialog;

    public LoadingDismissRunnable(LoadingDialog loadingDialog, int i) {
        this.kind = i;
        this.loadingDialog = loadingDialog;
    }

    @Override // java.lang.Runnable
    public final void run() {
        // Kind 0 runs updateLoading$lambda$5; any other value runs updateLoading$lambda$2.
        switch (this.kind) {
            case 0:
                LoadingDialog.updateLoading$lambda$5(this.loadingDialog);
                break;
            default:
                LoadingDialog.updateLoading$lambda$2(this.loadingDialog);
                break;
        }
    }
}
