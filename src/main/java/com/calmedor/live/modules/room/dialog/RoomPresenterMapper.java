/*
 * Routes a single argument to SuperManagerDialog, chosen by the selector fixed at construction.
 * Selectors 0, 1 and 2 take a ConfirmDialog2 and run confirmWarnHost, confirmBanRoom and
 * confirmBanUser, and any other value takes an Integer for onPerChanged.
 */
package com.calmedor.live.modules.room.dialog;

import com.calmedor.live.common.dialog.ConfirmDialog2;

import kotlin.jvm.functions.Function1;

/**
 * SuperManagerDialog 的回调，按 selector 分派。
 * 参数：ConfirmDialog2（确认回调）或 Integer（选项切换）
 */
public final class RoomPresenterMapper implements Function1 {
    public final SuperManagerDialog presenter;
    public final int selector;

    public RoomPresenterMapper(SuperManagerDialog presenter, int selector) {
        this.selector = selector;
        this.presenter = presenter;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (selector) {
            case 0:
                // The three confirm handlers take the ConfirmDialog2 first and the
                // SuperManagerDialog second, the reverse of the argument order onPerChanged uses.
                return SuperManagerDialog.confirmWarnHost((ConfirmDialog2) obj, this.presenter);
            case 1:
                return SuperManagerDialog.confirmBanRoom((ConfirmDialog2) obj, this.presenter);
            case 2:
                return SuperManagerDialog.confirmBanUser((ConfirmDialog2) obj, this.presenter);
            default:
                // A null Integer throws NullPointerException when it is unboxed.
                return SuperManagerDialog.onPerChanged(this.presenter, ((Integer) obj).intValue());
        }
    }
}
