/*
 * Holds a RoomEditMessage and applies it to a LiveModel given at invoke time. It calls
 * setRoomInfoOnRoom when switchingField is 0 and setCateOnRoom otherwise; both handlers are static
 * on LiveRoomActivity.
 */
package com.calmedor.live.modules.live.ui.activity;

import com.calmedor.live.modules.live.model.LiveModel;

import kotlin.jvm.functions.Function1;

import roommessage.RoomEditMessage;

public final class RoomCallbackFunction1 implements Function1 {
    public final RoomEditMessage callbackArg;
    public final int switchingField;

    public RoomCallbackFunction1(RoomEditMessage roomEditMessage, int i) {
        this.switchingField = i;
        this.callbackArg = roomEditMessage;
    }

    @Override
    public final Object invoke(Object obj) {
        int i = this.switchingField;
        if (i == 0) {
            // The argument is cast to LiveModel in either branch, so any other type throws
            // ClassCastException.
            return LiveRoomActivity.setRoomInfoOnRoom(this.callbackArg, (LiveModel) obj);
        } else {
            return LiveRoomActivity.setCateOnRoom(this.callbackArg, (LiveModel) obj);
        }
    }
}
