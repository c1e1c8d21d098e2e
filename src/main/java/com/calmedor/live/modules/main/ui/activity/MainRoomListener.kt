/*
 * Links room lifecycle callbacks to the main activity: entering or switching rooms opens the
 * floating room window, and exiting closes it and clears the music.
 */
package com.calmedor.live.modules.main.ui.activity

import com.calmedor.live.modules.live.utils.RoomEventAdapter
import com.petterp.floatingx.FloatingX as FloatControl
import java.util.ArrayList

class MainRoomListener(private val activity: MainActivity) : RoomEventAdapter() {
    override fun onEnterRoom() {
        super.onEnterRoom()
        activity.openRoomFloat()
    }

    override fun onExitRoom() {
        super.onExitRoom()
        FloatControl.controlOrNull()?.cancel()
        // Clearing the list before stop leaves the player with no tracks from the room that was
        // left.
        activity.musicPlayer.setMusicList(ArrayList())
        activity.musicPlayer.stop()
    }

    override fun onSwitchRoom() {
        super.onSwitchRoom()
        activity.openRoomFloat()
    }
}
