package com.calmedor.live.modules.room.dialog;

import com.calmedor.live.common.dialog.ConfirmDialog2;

import kotlin.jvm.functions.Function0;

/**
 * SuperManagerDialog 确认弹窗的回调，按 selector 分派。
 */
public final class SuperManagerConfirmSupplier implements Function0 {
    /**
     * Both the confirm dialog and the SuperManagerDialog are kept, because every branch passes the
     * pair on.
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
        // Any selector other than 0 or 1 reaches dismissAfterBanRoom, so a stray value takes the
        // ban-room path instead of failing.
        switch (selector) {
            case 0:
                return SuperManagerDialog.dismissAfterWarn(this.dialog, this.extra);
            case 1:
                return SuperManagerDialog.dismissAfterBanUser(this.dialog, this.extra);
            default:
                return SuperManagerDialog.dismissAfterBanRoom(this.dialog, this.extra);
        }
    }
}
