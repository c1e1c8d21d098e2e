/*
 * Adapts RedPacketRecordDialog to a no-argument Kotlin function. Kind 0 calls closeDialog, and
 * every other kind value calls closeOnClick, each with the stored dialog.
 */
package com.calmedor.live.modules.live.dialog;

import kotlin.jvm.functions.Function0;

public final class DialogActionThunk implements Function0 {
    public final int kind;
    public final RedPacketRecordDialog owner;

    public DialogActionThunk(RedPacketRecordDialog dialog, int k) {
        this.kind = k;
        this.owner = dialog;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                return RedPacketRecordDialog.closeDialog(this.owner);
            default:
                return RedPacketRecordDialog.closeOnClick(this.owner);
        }
    }
}
