package com.calmedor.live.modules.live.dialog;

import com.calmedor.live.modules.live.model.LiveModel;
import com.calmedor.live.modules.room.dialog.RoomFollowListener;

/**
 * Forwards the follow and leave choices of the room follow prompt to the dialog.
 */
public final class LiveFollowDialogListener implements RoomFollowListener {
    final LiveRoomDialog dialog;

    final LiveModel data;

    public LiveFollowDialogListener(LiveRoomDialog dialog, LiveModel data) {
        this.dialog = dialog;
        this.data = data;
    }

    @Override
    public void follow() {
        // The follow call comes before exitRoom, and both choices end in exitRoom; a null room in
        // data throws here.
        dialog.followUser(data.getRoom().getRoomUserId());
        dialog.exitRoom();
    }

    @Override
    public void leave() {
        dialog.exitRoom();
    }
}
