/*
 * Exposes ConnectMenuDialog's two mic actions as a Function0: caseIndex 0 calls downMicClicked and
 * any other value calls kickMicClicked, and the handler's result is returned.
 */
package com.calmedor.live.modules.live.dialog;

import kotlin.jvm.functions.Function0;

public final class ConnectMenuAction implements Function0 {
    public final int caseIndex;
    public final ConnectMenuDialog owner;

    public ConnectMenuAction(ConnectMenuDialog owner, int caseIndex) {
        this.caseIndex = caseIndex;
        this.owner = owner;
    }

    @Override
    public final Object invoke() {
        switch(caseIndex) {
            case 0:
                return ConnectMenuDialog.downMicClicked(owner);
            default:
                return ConnectMenuDialog.kickMicClicked(owner);
        }
    }
}
