/*
 * Gives CalendarDialog's onPrevious and onNext a Function0 form bound to one
 * DialogChooseDateBinding, so the binding is supplied without any argument at call time.
 */
package com.calmedor.live.modules.anchor.dialog;

import app.ui.binding.DialogChooseDateBinding;

import kotlin.jvm.functions.Function0;

public final class AnchorDialogStatusAction implements Function0 {
    // Selects the callback that invoke() forwards to.
    public final int caseIndex;
    public final DialogChooseDateBinding owner;

    public AnchorDialogStatusAction(DialogChooseDateBinding dialogChooseDateBinding, int i) {
        this.caseIndex = i;
        this.owner = dialogChooseDateBinding;
    }

    @Override
    public final Object invoke() {
        // Only 0 steps back through onPrevious; every other index goes to onNext.
        switch (this.caseIndex) {
            case 0:
                return CalendarDialog.onPrevious(this.owner);
            default:
                return CalendarDialog.onNext(this.owner);
        }
    }
}
