/*
 * Posts the room user's id to the open-sound endpoint. When the reply holds a mic sound model, its
 * position, both user ids and both sound flags are sent on as a person-sound signaling event.
 */
package com.calmedor.live.modules.live.ui.fragment

import com.drake.net.request.BodyRequest
import com.drake.channel.sendEvent
import com.drake.net.Post
import app.live.event.LiveEvents.SendSignalingEvent
import kotlinx.coroutines.CoroutineScope
import app.room.model.RoomMicSoundModel
import app.signaling.model.SignalingPersonSoundModel

class OpenSoundRequest(private val roomUserId: String) {

    suspend fun CoroutineScope.send() {
        val data = Post<RoomMicSoundModel?>("/room/openSound") {
            fillUidParam(roomUserId, this)
        }.await()
        // A null reply sends no event, so listeners hear nothing when the server returns no body.
        if (data != null) {
            val personSound = SignalingPersonSoundModel(
                data.position,
                data.userId,
                data.imUserId,
                data.personOpenSound,
                data.micOpenSound,
            )
            sendEvent(SendSignalingEvent("PERSON_SOUND_STATUS", personSound))
        }
    }

    private companion object {
        /**
         * Sets the uid parameter from the id given at construction.
         */
        fun fillUidParam(roomUserId: String, builder: BodyRequest) {
            builder.param("uid", roomUserId)
        }
    }
}
