/*
 * Asks the server to open a mic seat's sound for a user at the dialog's position and, when the
 * reply is non-null, broadcasts a MIC_SOUND_STATUS signaling event built from the reply.
 */
package com.calmedor.live.modules.live.dialog

import com.drake.channel.sendEvent
import com.drake.net.Post
import kotlinx.coroutines.CoroutineScope
import app.live.event.LiveEvents.SendSignalingEvent
import app.room.model.RoomMicSoundModel
import app.signaling.model.SignalingMicSoundModel

class OpenMicSoundCoroutine(
    private val roomUserId: String,
    private val dialog: ConnectMenuDialog,
) {
    suspend fun run(coroutineScope: CoroutineScope) {
        coroutineScope.Post<RoomMicSoundModel?>("/room/openMicSound") {
            param("uid", roomUserId)
            param("position", dialog.pos)
        }.await()?.let {
            // Fields come from the server reply, not from roomUserId or dialog.pos; a null reply
            // sends nothing.
            sendEvent(
                SendSignalingEvent(
                    "MIC_SOUND_STATUS", SignalingMicSoundModel(
                        it.position,
                        it.userId,
                        it.imUserId,
                        it.personOpenSound,
                        it.micOpenSound
                    )
                )
            )
        }
    }
}
