/*
 * Zero-argument callback bound to a LiveRoomActivity. It runs onInviteAccepted when switchingField
 * is 0 and upMicFromInvite for any other value, returning whatever that handler returns.
 */
package com.calmedor.live.modules.live.ui.activity;

import kotlin.jvm.functions.Function0;

public final class LiveRoomSupplierFunction0 implements Function0 {
    public final LiveRoomActivity activityRef;
    public final int switchingField;

    public LiveRoomSupplierFunction0(LiveRoomActivity liveRoomActivity, int i) {
        this.switchingField = i;
        this.activityRef = liveRoomActivity;
    }

    @Override
    public final Object invoke() {
        int i = this.switchingField;
        if (i == 0) {
            return LiveRoomActivity.onInviteAccepted(this.activityRef);
        }
        return LiveRoomActivity.upMicFromInvite(this.activityRef);
    }
}
