/*
 * Captures an UploadFileViewModel and a string so a one-argument Kotlin callback can hand both,
 * plus the String it receives, to the view model's success or error handler.
 */
package com.calmedor.live.dialog;

import kotlin.jvm.functions.Function1;

public final class StringCallback implements Function1 {
    // Selects success or error handling.
    public final int kind;
    public final String text;
    public final UploadFileViewModel viewModel;

    public StringCallback(UploadFileViewModel uploadFileViewModel, String str, int kind) {
        this.kind = kind;
        this.viewModel = uploadFileViewModel;
        this.text = str;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        // A non-null argument that is not a String throws ClassCastException.
        switch (this.kind) {
            case 0:
                return UploadFileViewModel.onUploadSuccess(this.viewModel, this.text, (String) obj);
            default:
                return UploadFileViewModel.onUploadError(this.viewModel, this.text, (String) obj);
        }
    }
}
