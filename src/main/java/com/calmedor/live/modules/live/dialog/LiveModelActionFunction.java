/*
 * Applies a captured LiveModel to one of eight helpers spread across the live room activity, its
 * fragments and the room dialogs, chosen by caseIndex. Six of the cases take a drake BodyRequest
 * and pass it, with the model, to a params helper. The other two take a LiveModel and an emoji
 * item.
 */
package com.calmedor.live.modules.live.dialog;

import com.calmedor.live.modules.live.model.LiveModel;
import com.calmedor.live.modules.live.ui.activity.LiveRoomActivity;

import kotlin.jvm.functions.Function1;

public final class LiveModelActionFunction implements Function1 {
    public final int caseIndex;
    /**
     * Model captured at construction; every branch passes it first, ahead of the invoke argument.
     */
    public final LiveModel owner;

    public LiveModelActionFunction(LiveModel owner, int caseIndex) {
        this.caseIndex = caseIndex;
        this.owner = owner;
    }

    @Override
    public final Object invoke(Object value) {
        // Case 1 receives a second LiveModel besides the captured one, case 2 an EmojiItem, and
        // every other case a BodyRequest. A mismatched argument throws ClassCastException at the
        // cast.
        switch(caseIndex) {
            case 0:
                return QuitRoomSuspend.fillQuitRoomParams(owner, (com.drake.net.request.BodyRequest) value);
            case 1:
                return LiveRoomActivity.setRoomIdOnLive(owner, (LiveModel) value);
            case 2:
                return com.calmedor.live.modules.live.ui.fragment.LiveRoomFragment.onDynamicEmojiSelected(owner, (LiveRoomTypes.EmojiItem) value);
            case 3:
                return com.calmedor.live.modules.live.ui.fragment.MicStatusSync.addRoomParams(owner, (com.drake.net.request.BodyRequest) value);
            case 4:
                return com.calmedor.live.modules.live.ui.fragment.MicStatusLoader.addUidParam(owner, (com.drake.net.request.BodyRequest) value);
            case 5:
                return com.calmedor.live.modules.room.dialog.SuperAdminOperateTask.addOperateParams(owner, (com.drake.net.request.BodyRequest) value);
            case 6:
                return com.calmedor.live.modules.room.dialog.SuperAdminOperateAction2.buildSuperAdminParams(owner, (com.drake.net.request.BodyRequest) value);
            // Indices from 7 upward, and negative ones, reach addSuperAdminParams.
            default:
                return com.calmedor.live.modules.room.dialog.SuperAdminOperateTask2.addSuperAdminParams(owner, (com.drake.net.request.BodyRequest) value);
        }
    }
}
