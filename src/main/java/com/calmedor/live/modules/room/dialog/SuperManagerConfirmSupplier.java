package com.calmedor.live.modules.room.dialog;

import com.calmedor.live.common.dialog.ConfirmDialog2;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * SuperManagerDialog 确认弹窗的回调，按 selector 分派。
 */
public final class SuperManagerConfirmSupplier implements Function0 {
    /**
     * Both the confirm dialog and the SuperManagerDialog are kept, because every branch closes the
     * pair.
     */
    public final ConfirmDialog2 dialog;
    public final SuperManagerDialog extra;
    public final int selector;

    public SuperManagerConfirmSupplier(ConfirmDialog2 dialog, SuperManagerDialog extra, int selector) {
        this.selector = selector;
        this.dialog = dialog;
        this.extra = extra;
    }

    @Override
    public final Object invoke() {
        // Each selector (0 warn, 1 ban user, any other ban room) runs the done callback of its
        // confirm in SuperManagerDialog, which closes the confirm dialog and then the sheet.
        switch (selector) {
            case 0:
                this.dialog.dismissSafe();
                this.extra.dismissSafe();
                return Unit.INSTANCE;
            case 1:
                this.dialog.dismissSafe();
                this.extra.dismissSafe();
                return Unit.INSTANCE;
            default:
                this.dialog.dismissSafe();
                this.extra.dismissSafe();
                return Unit.INSTANCE;
        }
    }
}
