/*
 * Binds a DynamicImageDialog to a no-argument Kotlin function; invoke() returns the result of one
 * of two static dismiss helpers, dismissFromCreate for kind 0 and dismissFromShow for any other
 * kind.
 */
package com.calmedor.live.dialog;

import kotlin.jvm.functions.Function0;

public final class DialogSupplier implements Function0 {
    // Selects which dismiss handler runs.
    public final int kind;
    public final DynamicImageDialog dialog;

    public DialogSupplier(DynamicImageDialog dynamicImageDialog, int kind) {
        this.kind = kind;
        this.dialog = dynamicImageDialog;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                return DynamicImageDialog.dismissFromCreate(this.dialog);
            default:
                return DynamicImageDialog.dismissFromShow(this.dialog);
        }
    }
}
