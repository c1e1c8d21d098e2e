/*
 * Binds a ChatSettingModel to one of two static LiveRoomActivity handlers, which apply it to a
 * LiveModel supplied at invoke time. A switchingField of 0 calls setChatSettingOnRoom, and any
 * other value calls applyVoicePkConfig.
 */
package com.calmedor.live.modules.live.ui.activity;

import com.calmedor.live.modules.live.model.ChatSettingModel;
import com.calmedor.live.modules.live.model.LiveModel;

import kotlin.jvm.functions.Function1;

public final class ChatSettingModelFunction implements Function1 {
    public final ChatSettingModel model;
    public final int switchingField;

    public ChatSettingModelFunction(ChatSettingModel settingModel, int i) {
        this.switchingField = i;
        this.model = settingModel;
    }

    @Override
    public final Object invoke(Object obj) {
        int i = this.switchingField;
        // Both branches cast the argument to LiveModel, so any other type throws
        // ClassCastException before a handler runs.
        if (i == 0) {
            return LiveRoomActivity.setChatSettingOnRoom(this.model, (LiveModel) obj);
        } else {
            return LiveRoomActivity.applyVoicePkConfig(this.model, (LiveModel) obj);
        }
    }
}
