/*
 * Binds a VoicePkMessage to one of two LiveRoomActivity handlers that apply it to a LiveModel. A
 * switchingField of 0 calls setPkCountdown, and any other value calls setVoicePkOnRoom.
 */
package com.calmedor.live.modules.live.ui.activity;

import com.calmedor.live.modules.live.model.LiveModel;

import kotlin.jvm.functions.Function1;

import livetypes.VoicePkMessage;

public final class LiveRoomModelFunction implements Function1 {
    /**
     * Holds the VoicePkMessage from the constructor and forwards it unchanged as the first
     * argument to either handler.
     */
    public final VoicePkMessage roleArg;
    public final int switchingField;

    public LiveRoomModelFunction(VoicePkMessage voicePkMessage, int i) {
        this.switchingField = i;
        this.roleArg = voicePkMessage;
    }

    @Override
    public final Object invoke(Object obj) {
        int i = this.switchingField;
        if (i == 0) {
            return LiveRoomActivity.setPkCountdown(this.roleArg, (LiveModel) obj);
        } else {
            return LiveRoomActivity.setVoicePkOnRoom(this.roleArg, (LiveModel) obj);
        }
    }
}
