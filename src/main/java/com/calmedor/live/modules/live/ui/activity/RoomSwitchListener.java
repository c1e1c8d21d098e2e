/*
 * Room event listener that reruns the activity's mic check after entering a room and after
 * switching rooms, calling the adapter's own handler first in each case.
 */
package com.calmedor.live.modules.live.ui.activity;

import com.calmedor.live.modules.live.utils.RoomEventAdapter;

public final class RoomSwitchListener extends RoomEventAdapter {
    final LiveRoomActivity activity;

    public RoomSwitchListener(LiveRoomActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onEnterRoom() {
        super.onEnterRoom();
        this.activity.checkUpMic();
    }

    @Override
    public void onSwitchRoom() {
        super.onSwitchRoom();
        this.activity.checkUpMic();
    }
}
