/*
 * Captures one number, two strings and a selector. When invoked with a BodyRequest, it passes all
 * three captured values plus the request to one of several addParams helpers across the dynamic,
 * guild, live-room and user modules. The three constructors differ only in argument order and in
 * whether the selector is supplied or fixed. Every branch forwards the values in the same order:
 * number, firstText, secondText, request.
 */
package com.calmedor.live.modules.dynamic.ui.activity;

import com.calmedor.live.modules.guild.ui.activity.GuildMemberPageLoader;
import com.calmedor.live.modules.live.dialog.RoomSettingUpdateAction;
import com.calmedor.live.modules.live.dialog.RoomSettingUpdater;
import com.calmedor.live.modules.live.dialog.SettingUpdateCoroutine;
import com.calmedor.live.modules.live.dialog.UpdateRoomSettingCoroutine;
import com.calmedor.live.modules.live.ui.activity.UpMicrophoneRequest;
import com.calmedor.live.modules.user.ui.fragment.DynamicHandSender;

import com.drake.net.request.BodyRequest;

import kotlin.jvm.functions.Function1;

public final class DynamicImageDialogLambda implements Function1 {
    public final int id;
    /**
     * These three values are final, set once per instance, and passed unchanged to whichever
     * helper the selector picks.
     */
    public final int number;
    public final String firstText;
    public final String secondText;

    /**
     * The selector comes last here although it is stored first. For example, (5, a, b, 2) stores
     * number 5 and routes to GuildMemberPageLoader.
     */
    public DynamicImageDialogLambda(int i, String str, String str2, int i2) {
        this.id = i2;
        this.number = i;
        this.firstText = str;
        this.secondText = str2;
    }

    @Override
    public final Object invoke(Object obj) {
        int i = this.id;
        if (i == 0) {
            return DynamicDetailParams.addParams(this.number, this.firstText, this.secondText, (BodyRequest) obj);
        } else if (i == 1) {
            return DynamicCommentParams.addParams(this.number, this.firstText, this.secondText, (BodyRequest) obj);
        } else if (i == 2) {
            return GuildMemberPageLoader.addParams(this.number, this.firstText, this.secondText, (BodyRequest) obj);
        } else if (i == 3) {
            return RoomSettingUpdateAction.addParams(this.number, this.firstText, this.secondText, (BodyRequest) obj);
        } else if (i == 4) {
            return RoomSettingUpdater.addParams(this.number, this.firstText, this.secondText, (BodyRequest) obj);
        } else if (i == 5) {
            return SettingUpdateCoroutine.addParams(this.number, this.firstText, this.secondText, (BodyRequest) obj);
        } else if (i == 6) {
            return UpdateRoomSettingCoroutine.addParams(this.number, this.firstText, this.secondText, (BodyRequest) obj);
        } else if (i != 7) {
            return DynamicHandSender.addParams(this.number, this.firstText, this.secondText, (BodyRequest) obj);
        } else {
            return UpMicrophoneRequest.addParams(this.number, this.firstText, this.secondText, (BodyRequest) obj);
        }
    }

    // Always selects the microphone request callback.
    public DynamicImageDialogLambda(String str, int i, String str2) {
        this.id = 7;
        this.firstText = str;
        this.number = i;
        this.secondText = str2;
    }

    /**
     * Strings come first, then the number, then the selector. For example, (a, b, 3, 0) stores
     * number 3 and routes to DynamicDetailParams.
     */
    public DynamicImageDialogLambda(String str, String str2, int i, int i2) {
        this.id = i2;
        this.firstText = str;
        this.secondText = str2;
        this.number = i;
    }
}
