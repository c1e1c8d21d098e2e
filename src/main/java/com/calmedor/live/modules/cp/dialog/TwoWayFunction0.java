/*
 * Adapts CpActionDialog's two actions to Function0. Selector 0 runs onPrimaryAction and every
 * other value runs onSecondaryAction, each on the dialog captured at construction.
 */
package com.calmedor.live.modules.cp.dialog;

import kotlin.jvm.functions.Function0;

public final class TwoWayFunction0 implements Function0 {
    // Chooses which lambda body invoke() runs.
    public final int selector;

    public TwoWayFunction0(CpActionDialog cpActionDialog, int i) {
        this.selector = i;
        this.owner = cpActionDialog;
    }

    public final CpActionDialog owner;

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        int i = this.selector;
        if (i == 0) {
            return CpActionDialog.onPrimaryAction(this.owner);
        }
        return CpActionDialog.onSecondaryAction(this.owner);
    }
}
