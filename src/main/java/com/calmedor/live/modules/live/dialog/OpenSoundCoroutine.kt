/*
 * Asks the server to open sound for a room user. When a model comes back, it broadcasts a
 * PERSON_SOUND_STATUS signaling event built from the model's position, user ids and both sound
 * flags. A null result sends nothing, and a failed request throws out of await.
 */
@file:JvmName("OpenSoundCoroutine")
package com.calmedor.live.modules.live.dialog

import app.live.event.LiveEvents.SendSignalingEvent
import app.room.model.RoomMicSoundModel
import app.signaling.model.SignalingPersonSoundModel
import com.drake.channel.sendEvent
import com.drake.net.Post
import com.drake.net.request.BodyRequest
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.async

internal suspend inline fun CoroutineScope.OpenSoundCoroutine(roomUserId: String) {
    Post<RoomMicSoundModel?>("/room/openSound") { addUidParam(roomUserId, this) }.await()?.let {
        sendEvent(
            SendSignalingEvent(
                "PERSON_SOUND_STATUS",
                SignalingPersonSoundModel(it.position, it.userId, it.imUserId, it.personOpenSound, it.micOpenSound)
            )
        )
    }
}

/**
 * Adds the given id as the uid body param.
 */
fun addUidParam(uid: String, request: BodyRequest) {
    request.apply {
        param("uid", uid)
    }
}
