/*
 * Carries one RoomModel into six static helpers spread across dialogs and fragments, chosen by id
 * when invoked.
 */
package com.calmedor.live.modules.live.dialog;

import com.calmedor.live.modules.live.model.LiveModel;
import com.calmedor.live.modules.live.model.RoomModel;
import com.calmedor.live.modules.live.ui.fragment.PkOverRequest;
import com.calmedor.live.modules.live.ui.fragment.RoomInfoLoader;

import kotlin.jvm.functions.Function1;

public final class RoomModelDispatch1 implements Function1 {
    public final int $id;
    public final RoomModel roomModel;

    public RoomModelDispatch1(RoomModel roomModel, int i) {
        this.$id = i;
        this.roomModel = roomModel;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        // Ids 0 to 4 all receive a drake BodyRequest and pass it, with the room model, to a static
        // helper. Only the default branch differs: it expects a LiveModel for
        // RoomInfoLoader.applyRoom. Any id of 5 or more, or below 0, lands there, so a new request
        // case needs its own explicit id before the default.
        switch (this.$id) {
            case 0:
                return LoadDataTask.buildFollowRequest(this.roomModel, (com.drake.net.request.BodyRequest) obj);
            case 1:
                return LikeCountIncrementer.addRoomLikeParams(this.roomModel, (com.drake.net.request.BodyRequest) obj);
            case 2:
                return EditRoomCoroutine2.addRoomParams(this.roomModel, (com.drake.net.request.BodyRequest) obj);
            case 3:
                return RoomListHelper.addRoomIdParam(this.roomModel, (com.drake.net.request.BodyRequest) obj);
            case 4:
                return PkOverRequest.putRoomId(this.roomModel, (com.drake.net.request.BodyRequest) obj);
            default:
                return RoomInfoLoader.applyRoom(this.roomModel, (LiveModel) obj);
        }
    }
}
