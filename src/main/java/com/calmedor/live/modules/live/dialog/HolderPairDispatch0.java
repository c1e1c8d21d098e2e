/*
 * Gives IntroEditDialog's dismiss and save actions a common no-argument function type: id 0
 * dismisses and any other id saves.
 */
package com.calmedor.live.modules.live.dialog;

import kotlin.jvm.functions.Function0;

public final class HolderPairDispatch0 implements Function0 {
    public final int $id;
    public final IntroEditDialog target;

    /**
     * The dialog is held by reference and is not cleared after invoke.
     */
    public HolderPairDispatch0(IntroEditDialog introEditDialog, int i) {
        this.$id = i;
        this.target = introEditDialog;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.$id) {
            case 0:
                return IntroEditDialog.onDismissClick(this.target);
            default:
                return IntroEditDialog.onSaveClick(this.target);
        }
    }
}
