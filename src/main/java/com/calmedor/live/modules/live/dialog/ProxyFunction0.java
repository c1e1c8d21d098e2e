/*
 * A no-argument callback into RoomThemeDialog: id 0 dismisses the dialog and any other id calls
 * its room update, and each returns the static method's result to the invoker.
 */
package com.calmedor.live.modules.live.dialog;

import kotlin.jvm.functions.Function0;

public final class ProxyFunction0 implements Function0 {
    public final int $id;
    public final RoomThemeDialog target;

    public ProxyFunction0(RoomThemeDialog roomThemeDialog, int i) {
        this.$id = i;
        this.target = roomThemeDialog;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.$id) {
            case 0:
                return RoomThemeDialog.dismissDialog(this.target);
            default:
                return RoomThemeDialog.callUpdateRoom(this.target);
        }
    }
}
