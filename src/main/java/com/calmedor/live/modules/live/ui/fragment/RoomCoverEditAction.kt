/*
 * Uploads a new cover key for a room, then mirrors the change locally. The POST is awaited first,
 * so the view model's room cover and the success toast are only applied after the request has
 * completed without throwing. The response body is ignored.
 */
package com.calmedor.live.modules.live.ui.fragment

import com.drake.channel.sendEvent
import com.drake.net.Post
import com.calmedor.live.R
import com.calmedor.live.modules.live.model.LiveModel
import com.calmedor.live.modules.live.model.RoomModel
import app.event3.ToastEvent
import com.drake.net.request.BodyRequest
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.async

class RoomCoverEditAction(
    private val owner: CoverUploadFragment,
    private val room: RoomModel,
    private val key: String,
) {
    suspend fun editRoom(scope: CoroutineScope) {
        val params: BodyRequest.() -> Unit = { addCoverParams(room, key, this) }
        // The request runs on IO under its own supervisor job so a failure does not cancel the caller's scope
        scope.Post<Any?>("/room/edit_room", null, params).await()
        // The cover is written into the held LiveModel only after the server call has succeeded,
        // so a failed request leaves local state unchanged.
        owner.vm.updateData { applyRoomCover(key, it) }
        sendEvent(ToastEvent(R.string.message_edit_success))
    }

    companion object {
        fun applyRoomCover(s: String, model: LiveModel) {
            model.room.roomCover = s
        }

        /**
         * The request carries exactly two parameters: the room's id and the new cover key.
         */
        fun addCoverParams(model: RoomModel, s: String, builder: BodyRequest) {
            builder.param("room_id", model.roomId)
            builder.param("cover", s)
        }
    }
}
