/*
 * A no-argument callback for ConnectionInviteDialog that runs the cancel handler when the id is 0
 * and the confirm handler for any other id.
 */
package com.calmedor.live.modules.live.dialog;

import kotlin.jvm.functions.Function0;

public final class HolderDispatch0 implements Function0 {
    public final int $id;
    public final ConnectionInviteDialog target;

    /**
     * Each instance carries a single id, so serving both handlers takes two instances that share
     * the same dialog.
     */
    public HolderDispatch0(ConnectionInviteDialog connectionInviteDialog, int i) {
        this.$id = i;
        this.target = connectionInviteDialog;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.$id) {
            case 0:
                return ConnectionInviteDialog.invokeCancelClick(this.target);
            default:
                return ConnectionInviteDialog.invokeConfirmClick(this.target);
        }
    }
}
