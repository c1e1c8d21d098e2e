/*
 * Turns four LiveRoomDialog button handlers into one Function0 that calls the handler chosen by
 * caseIndex and returns its result.
 */
package com.calmedor.live.modules.live.dialog;

import kotlin.jvm.functions.Function0;

public final class LiveRoomDialogAction implements Function0 {
    public final int caseIndex;
    public final LiveRoomDialog owner;

    public LiveRoomDialogAction(LiveRoomDialog owner, int caseIndex) {
        this.caseIndex = caseIndex;
        this.owner = owner;
    }

    @Override
    public final Object invoke() {
        // 0 is dismiss, 1 is finish and 2 is quit room. Any other index, not only 3, calls
        // onDismissRoomClicked.
        switch(caseIndex) {
            case 0:
                return LiveRoomDialog.onDismissClicked(owner);
            case 1:
                return LiveRoomDialog.onFinishClicked(owner);
            case 2:
                return LiveRoomDialog.onQuitRoomClicked(owner);
            default:
                return LiveRoomDialog.onDismissRoomClicked(owner);
        }
    }
}
