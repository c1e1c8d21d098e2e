/*
 * Exposes two CountdownDismissDialog actions as a no-argument Kotlin function: selector 0 runs
 * dismissDialogAction and any other value runs invokeCallbackAndDismiss, with the called method's
 * result returned unchanged.
 */
package com.calmedor.live.modules.room.dialog;

import kotlin.jvm.functions.Function0;

/**
 * CountdownDismissDialog 的回调，按 selector 分派。
 */
public final class RoomTimerSupplier implements Function0 {
    public final CountdownDismissDialog target;
    public final int selector;

    public RoomTimerSupplier(CountdownDismissDialog target, int selector) {
        this.selector = selector;
        this.target = target;
    }

    @Override
    public final Object invoke() {
        switch (selector) {
            case 0:
                return CountdownDismissDialog.dismissDialogAction(this.target);
            default:
                return CountdownDismissDialog.invokeCallbackAndDismiss(this.target);
        }
    }
}
