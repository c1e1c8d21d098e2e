/*
 * Wraps SignatureEditDialog's save and dismiss actions as no-argument callbacks that call instance
 * methods on the dialog and return Unit.
 */
package com.calmedor.live.modules.user.dialog;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class SignatureEditThunk implements Function0 {
    // Selects which lambda body invoke() runs.
    public final int caseIndex;
    public final SignatureEditDialog target;

    public SignatureEditThunk(SignatureEditDialog dialog, int i) {
        this.caseIndex = i;
        this.target = dialog;
    }

    @Override
    public final Object invoke() {
        // Non-zero indexes call dismissSafe; only 0 calls save.
        if (this.caseIndex != 0) {
            this.target.dismissSafe();
            return Unit.INSTANCE;
        }
        this.target.save();
        return Unit.INSTANCE;
    }
}
