package com.calmedor.live.modules.live.dialog;

import com.calmedor.live.modules.live.model.LiveModel;
import com.calmedor.live.modules.live.model.MicUserModel;

import kotlin.jvm.functions.Function1;

/**
 * Fills a BodyRequest for a go-microphone call from the stored name, mic user and live model. Kind
 * 0 uses GoMicrophoneSuspend.fillGoMicrophoneParams, and any other kind uses
 * GoMicrophoneAction.addMicUserParams.
 */
public final class LiveRoomCallback implements Function1 {
    public final int kind;
    public final String name;
    public final MicUserModel user;
    public final LiveModel liveModel;

    /**
     * kind is the last constructor argument, although it is the first field stored.
     */
    public LiveRoomCallback(String name, MicUserModel user, LiveModel liveModel, int k) {
        this.kind = k;
        this.name = name;
        this.user = user;
        this.liveModel = liveModel;
    }

    @Override
    public final Object invoke(Object first) {
        switch (this.kind) {
            case 0:
                com.drake.net.request.BodyRequest result = (com.drake.net.request.BodyRequest) first;
                // The three captured values come first, and the request received by invoke comes
                // last.
                return GoMicrophoneSuspend.fillGoMicrophoneParams(this.name, this.user, this.liveModel, result);
            default:
                com.drake.net.request.BodyRequest result2 = (com.drake.net.request.BodyRequest) first;
                return GoMicrophoneAction.addMicUserParams(this.name, this.user, this.liveModel, result2);
        }
    }
}
