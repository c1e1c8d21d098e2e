/*
 * Zero-argument callback that carries a host activity and a seat position. A switchingField of 0
 * calls upMicAt, 1 calls upMicApplyAt, and any other value calls MainActivity.onPositionAction
 * with the same position.
 */
package com.calmedor.live.modules.live.ui.activity;

import com.calmedor.live.base.ui.PiuActivity;
import com.calmedor.live.modules.main.ui.activity.MainActivity;

import kotlin.jvm.functions.Function0;

public final class RoomSupplierFunction0 implements Function0 {
    /**
     * Typed as PiuActivity so one class can serve both hosts. The stored activity must be a
     * LiveRoomActivity for types 0 and 1 and a MainActivity otherwise, or the cast in invoke
     * throws ClassCastException.
     */
    public final PiuActivity activityRef;
    public final int positionArg;
    public final int switchingField;

    public RoomSupplierFunction0(PiuActivity piuActivity, int position, int type) {
        this.switchingField = type;
        this.activityRef = piuActivity;
        this.positionArg = position;
    }

    @Override
    public final Object invoke() {
        int i = this.switchingField;
        if (i == 0) {
            return LiveRoomActivity.upMicAt((LiveRoomActivity) this.activityRef, this.positionArg);
        }
        if (i == 1) {
            return LiveRoomActivity.upMicApplyAt((LiveRoomActivity) this.activityRef, this.positionArg);
        }
        return MainActivity.onPositionAction((MainActivity) this.activityRef, this.positionArg);
    }
}
