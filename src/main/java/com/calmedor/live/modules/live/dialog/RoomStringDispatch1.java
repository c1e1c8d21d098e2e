/*
 * Binds a RoomModel and a String ahead of time, so that a request can be built from both when only
 * the BodyRequest is supplied at call time.
 */
package com.calmedor.live.modules.live.dialog;

import com.calmedor.live.modules.live.model.RoomModel;
import com.calmedor.live.modules.live.ui.fragment.RoomCoverEditAction;

import kotlin.jvm.functions.Function1;

public final class RoomStringDispatch1 implements Function1 {
    public final int $id;
    public final RoomModel roomModel;
    public final String s;

    public RoomStringDispatch1(RoomModel roomModel, String str, int i) {
        this.$id = i;
        this.roomModel = roomModel;
        this.s = str;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        // All three branches expect a BodyRequest: id 0 goes to SaveRoomIntroCoroutine, id 1 goes
        // to EditRoomPassCoroutine, and any other id goes to RoomCoverEditAction. The string is
        // copied into a local before each call and passed on unchanged.
        switch (this.$id) {
            case 0:
                String str = this.s;
                return SaveRoomIntroCoroutine.applyRoomParams(this.roomModel, str, (com.drake.net.request.BodyRequest) obj);
            case 1:
                String str2 = this.s;
                return EditRoomPassCoroutine.addRoomParams(this.roomModel, str2, (com.drake.net.request.BodyRequest) obj);
            default:
                String str3 = this.s;
                return RoomCoverEditAction.addCoverParams(this.roomModel, str3, (com.drake.net.request.BodyRequest) obj);
        }
    }
}
