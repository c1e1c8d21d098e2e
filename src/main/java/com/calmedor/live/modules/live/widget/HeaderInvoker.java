/*
 * Wraps a room header view as a no-argument Kotlin function. Mode 0 runs its primary action, any
 * other mode runs its secondary action, and the handler's result is returned.
 */
package com.calmedor.live.modules.live.widget;

import kotlin.jvm.functions.Function0;

public final class HeaderInvoker implements Function0 {
    public final RoomHeaderView view;
    public final int mode;

    public HeaderInvoker(RoomHeaderView view, int mode) {
        this.mode = mode;
        this.view = view;
    }

    @Override
    public final Object invoke() {
        switch (this.mode) {
            case 0:
                return RoomHeaderView.runPrimaryAction(this.view);
            default:
                return RoomHeaderView.runSecondaryAction(this.view);
        }
    }
}
