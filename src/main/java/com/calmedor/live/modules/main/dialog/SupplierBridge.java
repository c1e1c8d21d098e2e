/*
 * Adapts an UpdatePromptDialog into a no-argument function. Unlike the static-helper adapters
 * beside it, it calls instance methods on the target and always returns Unit.INSTANCE, never a
 * helper's result.
 */
package com.calmedor.live.modules.main.dialog;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class SupplierBridge implements Function0 {
    // Selects which callback of the target this instance forwards to.
    public final int classId;
    public final UpdatePromptDialog target;

    public SupplierBridge(UpdatePromptDialog updatePromptDialog, int i2) {
        this.classId = i2;
        this.target = updatePromptDialog;
    }

    @Override
    public final Object invoke() {
        switch (this.classId) {
            case 0:
                // The same dialog is both the receiver and the argument of the call.
                this.target.dismissAction(this.target);
                return Unit.INSTANCE;
            default:
                this.target.openGooglePlayAction(this.target);
                return Unit.INSTANCE;
        }
    }
}
