/*
 * Opens the activity's trtc room with the entry's room ID, ticket and auto-mic flag.
 */
package com.calmedor.live.modules.main.ui.activity

import kotlinx.coroutines.CoroutineScope
import app.event.RoomEntryInfo

class TrtcRoomOpener(private val activity: MainActivity) {

    suspend operator fun CoroutineScope.invoke(info: RoomEntryInfo) {
        activity.trtc.open(info.openRoomId,info.ticket,info.autoUpMic)
    }
}
