/*
 * Exposes three no-argument actions of an InviteUserCardDialog as Kotlin Function0 values. One
 * class serves close, save and share, picked by a selector fixed at construction.
 */
package com.calmedor.live.modules.invite.dialog;

import kotlin.jvm.functions.Function0;

/** Routes the no-argument callbacks of {@link InviteUserCardDialog} by {@link #type}. */
public final class InviteDialogDispatcher implements Function0 {
    public final int type;

    public final InviteUserCardDialog dialog;

    public InviteDialogDispatcher(InviteUserCardDialog inviteUserCardDialog, int i) {
        this.type = i;
        this.dialog = inviteUserCardDialog;
    }

    @Override
    public final Object invoke() {
        // Every selector other than 0 and 1 reaches onShareClick.
        switch (this.type) {
            case 0:
                return InviteUserCardDialog.onCloseClick(this.dialog);
            case 1:
                return InviteUserCardDialog.onSaveClick(this.dialog);
            default:
                return InviteUserCardDialog.onShareClick(this.dialog);
        }
    }
}
