/*
 * Asks the server to close one room user's sound and, when it returns that user's mic sound state,
 * rebroadcasts the state as a PERSON_SOUND_STATUS signaling event.
 */
package com.calmedor.live.modules.live.dialog

import com.drake.channel.sendEvent
import com.drake.net.Post
import app.live.event.LiveEvents.SendSignalingEvent
import app.signaling.model.SignalingPersonSoundModel
import kotlinx.coroutines.CoroutineScope
import app.room.model.RoomMicSoundModel

/**
 * 在协程中关闭用户声音，并发送声音状态事件
 * @param roomUserId 房间内用户ID
 */
internal suspend fun CoroutineScope.closeSound(
    roomUserId: String
) {
    val result = Post<RoomMicSoundModel?>("/room/closeSound") {
        param("uid", roomUserId)
    }.await()
    // A null body means no state came back, so no signaling event is sent.
    if (result != null) {
        val status = SignalingPersonSoundModel(
            result.position,
            result.userId,
            result.imUserId,
            result.personOpenSound,
            result.micOpenSound
        )
        sendEvent(SendSignalingEvent("PERSON_SOUND_STATUS", status))
    }
}
