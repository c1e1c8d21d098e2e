/*
 * Passes a captured LiveModel and MicManageDialog, plus the BodyRequest given to invoke, to one of
 * two params helpers chosen by caseIndex.
 */
package com.calmedor.live.modules.live.dialog;

import com.calmedor.live.modules.live.model.LiveModel;

import kotlin.jvm.functions.Function1;

public final class MicManageParamsAction implements Function1 {
    public final int caseIndex;
    public final LiveModel owner;
    public final MicManageDialog extra;

    public MicManageParamsAction(LiveModel owner, MicManageDialog extra, int caseIndex) {
        this.caseIndex = caseIndex;
        this.owner = owner;
        this.extra = extra;
    }

    @Override
    public final Object invoke(Object value) {
        // Index 0 uses RoomParamsBuilder.buildRoomParams; any other value uses
        // OpenMicrophoneCoroutine.addParams, with the same argument order.
        switch(caseIndex) {
            case 0:
                return RoomParamsBuilder.buildRoomParams(owner, extra, (com.drake.net.request.BodyRequest) value);
            default:
                return OpenMicrophoneCoroutine.addParams(owner, extra, (com.drake.net.request.BodyRequest) value);
        }
    }
}
