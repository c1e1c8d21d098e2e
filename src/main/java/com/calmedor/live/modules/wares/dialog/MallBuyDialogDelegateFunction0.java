/*
 * Lets four MallBuyDialog click handlers (close, give, buy, preview) be passed as a Kotlin
 * Function0; invoke routes on the id fixed at construction and hands the stored dialog to the
 * matching static helper.
 */
package com.calmedor.live.modules.wares.dialog;

import kotlin.jvm.functions.Function0;

public final class MallBuyDialogDelegateFunction0 implements Function0 {
    public final int id;
    public final MallBuyDialog dialog;

    public MallBuyDialogDelegateFunction0(MallBuyDialog mallBuyDialog, int i) {
        this.id = i;
        this.dialog = mallBuyDialog;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.id) {
            case 0:
                return MallBuyDialog.onCloseClick$lambda$6(this.dialog);
            case 1:
                return MallBuyDialog.onGiveClick$lambda$10(this.dialog);
            case 2:
                return MallBuyDialog.onBuyClick$lambda$8(this.dialog);
            // Ids other than 0, 1 and 2 all run the preview helper.
            default:
                return MallBuyDialog.onPreviewClick$lambda$7(this.dialog);
        }
    }
}
