/*
 * Saves a room intro: posts the room id and new text, waits for the reply, then writes the text
 * into the dialog's view-model room, shows a saved toast and dismisses.
 */
package com.calmedor.live.modules.live.dialog

import com.drake.channel.sendEvent
import com.drake.net.Post
import com.calmedor.live.R
import com.calmedor.live.modules.live.model.RoomModel
import app.event3.ToastEvent
import kotlinx.coroutines.CoroutineScope

/** 保存直播间简介 */
class SaveRoomIntroCoroutine(
    private val dialog: IntroEditDialog,
    private val room: RoomModel,
    private val content: String,
) {
    suspend operator fun invoke(scope: CoroutineScope) {
        scope.Post<Any?>("/room/edit_room") {
            param("room_id", room.roomId)
            param("room_intro", content)
        }.await()
        // If await throws, these steps never run, so local data stays old and the dialog stays
        // open.
        dialog.vm.updateData { room ->
            room.room.intro = content
        }
        sendEvent(ToastEvent(R.string.saved_successfully))
        dialog.dismissSafe()
    }
}
