@file:JvmName("OpenSoundCoroutine")
package com.calmedor.live.modules.live.dialog

import app.live.event.LiveEvents.SendSignalingEvent
import app.room.model.RoomUserSoundModel
import app.signaling.model.SignalingPersonSoundModel
import com.drake.channel.sendEvent
import com.drake.net.internal.NetDeferred
import help.db.PatternActionFunction
import com.drake.net.request.BodyRequest
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.async

internal suspend inline fun CoroutineScope.OpenSoundCoroutine(roomUserId: String) {
    NetDeferred(async(Dispatchers.IO + SupervisorJob()) {
        // The signal is sent only when the response converts to a non-null model. Its fields are
        // forwarded unchanged.
        PostRequestCoroutine4<RoomUserSoundModel>("/room/openSound", null, PatternActionFunction(roomUserId, 28))
    }).await()?.let {
        sendEvent(
            SendSignalingEvent(
                "PERSON_SOUND_STATUS",
                SignalingPersonSoundModel(it.position, it.userId, it.imUserId, it.personOpenSound, it.micOpenSound)
            )
        )
    }
}

fun addUidParam(uid: String, request: BodyRequest) {
    request.apply {
        param("uid", uid)
    }
}
