/*
 * Deferred action bound to one VoicePkTemplateDialog. When invoked, it either dismisses the dialog
 * through LiveRoomFragment or runs the dialog's dismiss or confirm click handler.
 */
package com.calmedor.live.modules.live.ui.fragment;

import com.calmedor.live.modules.room.dialog.VoicePkTemplateDialog;

import kotlin.jvm.functions.Function0;

public final class DelegatingSupplier implements Function0 {
    public final int caseIndex;
    public final VoicePkTemplateDialog target;

    public DelegatingSupplier(VoicePkTemplateDialog voicePkTemplateDialog, int i) {
        this.caseIndex = i;
        this.target = voicePkTemplateDialog;
    }

    @Override
    public final Object invoke() {
        // Index 0 dismisses through the room fragment and 1 handles a dismiss click. Index 2, and
        // any other value including negatives, handles a confirm click.
        switch (this.caseIndex) {
            case 0:
                return LiveRoomFragment.dismissVoicePkTemplateDialog(this.target);
            case 1:
                return VoicePkTemplateDialog.onDismissClick(this.target);
            default:
                return VoicePkTemplateDialog.onConfirmClick(this.target);
        }
    }
}
