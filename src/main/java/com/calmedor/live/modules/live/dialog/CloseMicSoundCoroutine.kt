/*
 * Closes a mic position's sound on the server and, when the server returns a result, broadcasts
 * the new sound state. invoke posts the user id and the owning dialog's position, awaits the
 * result, then relays it as a signaling event.
 */
package com.calmedor.live.modules.live.dialog

import app.signaling.model.SignalingMicSoundModel
import com.drake.channel.sendEvent
import com.drake.net.Post
import app.room.model.RoomMicSoundModel
import app.live.event.LiveEvents.SendSignalingEvent
import com.drake.net.request.BodyRequest
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.async

class CloseMicSoundCoroutine(private val roomUserId: String,private val owner: ConnectMenuDialog) {
    suspend operator fun invoke(scope: CoroutineScope) {
        val deferred = scope.Post<RoomMicSoundModel?>("/room/closeMicSound") {
                json(roomUserId, owner)
        }
        val model = deferred.await()
        // A null response sends no event; a failed request throws from await before anything is
        // sent.
        if (model != null) {
            val reportModel = SignalingMicSoundModel(model.position,model.userId,model.imUserId,model.personOpenSound,model.micOpenSound)
            sendEvent(SendSignalingEvent("MIC_SOUND_STATUS", reportModel))
        }
    }

    companion object {
        private fun BodyRequest.json(roomUserId: String,owner: ConnectMenuDialog){
            param("uid",roomUserId)
            param("position",owner.pos)
        }
    }
}
