/*
 * No-argument Kotlin function over LiveUnlockDialog. Kind 0 opens the live pass dialog, kind 1
 * updates the room, and any other value dismisses through callDismissSafe.
 */
package com.calmedor.live.modules.live.dialog;

import kotlin.jvm.functions.Function0;

public final class TripleActionThunk implements Function0 {
    public final int kind;
    public final LiveUnlockDialog owner;

    public TripleActionThunk(LiveUnlockDialog dialog, int k) {
        this.kind = k;
        this.owner = dialog;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                return LiveUnlockDialog.callOpenLivePassDialog(this.owner);
            case 1:
                return LiveUnlockDialog.callUpdateRoom(this.owner);
            default:
                return LiveUnlockDialog.callDismissSafe(this.owner);
        }
    }
}
