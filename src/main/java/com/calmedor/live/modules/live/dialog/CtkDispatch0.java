/*
 * A no-argument callback that either dismisses IntroDialog (id 0) or runs its save action (any
 * other id), and returns whatever the chosen static method returns.
 */
package com.calmedor.live.modules.live.dialog;

import kotlin.jvm.functions.Function0;

public final class CtkDispatch0 implements Function0 {
    public final int $id;
    public final IntroDialog target;

    public CtkDispatch0(IntroDialog introDialog, int i) {
        this.$id = i;
        this.target = introDialog;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.$id) {
            case 0:
                return IntroDialog.dismissClick(this.target);
            default:
                return IntroDialog.saveClick(this.target);
        }
    }
}
