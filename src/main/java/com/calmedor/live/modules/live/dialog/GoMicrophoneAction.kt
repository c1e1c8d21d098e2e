/*
 * Posts a go_microphone request for one mic user and acts on the server's code, closing the dialog
 * on every code. Code "1" broadcasts a KICK_PEOPLE signaling event for that user. Codes "5000" and
 * "5001" clear the dialog's mic slot. Any other code shows the response message as a toast.
 */
package com.calmedor.live.modules.live.dialog

import app.signaling.model.SignalKickPeopleModel
import app.event3.ToastEvent
import com.drake.channel.sendEvent
import com.drake.net.Post
import app.user2.ApiResponse
import com.calmedor.live.modules.live.model.LiveModel
import com.calmedor.live.modules.live.model.MicModel
import com.calmedor.live.modules.live.model.MicUserModel
import com.drake.net.request.BodyRequest
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.async
import app.live.event.LiveEvents.SendSignalingEvent

class GoMicrophoneAction(
    private val user: MicUserModel,
    private val dialog: ConnectMenuDialog,
    private val roomUserId: String,
    private val data: LiveModel
) {
    companion object {
        /**
         * Adds three form parameters: the room user id, the mic user's id and the room's live id.
         */
        fun BodyRequest.addMicUserParams(
            userId: String,
            user: MicUserModel,
            data: LiveModel
        ) {
            param("uid", userId)
            param("user_id", user.userId)
            param("live_id", data.roomLiveId)
        }
    }

    suspend fun invoke(parentScope: CoroutineScope) {
        var response = parentScope.Post<ApiResponse<Any?>>("/room/go_microphone") {
            addMicUserParams(roomUserId, user, data)
        }.await()

        response.apply {
            when (code) {
                "1" -> {
                    // The signaling model carries both the app user id and the IM user id of the
                    // mic user.
                    val m = SignalKickPeopleModel(user.userId, user.imUserId)
                    sendEvent(SendSignalingEvent("KICK_PEOPLE", m))
                    dialog.dismissSafe()
                    return
                }

                "5000" -> {
                    // Replaces the slot at the dialog's position with a default MicModel.
                    dialog.vm.updateMic(dialog.pos, MicModel())
                    dialog.dismissSafe()
                    return
                }

                "5001" -> {
                    dialog.vm.updateMic(dialog.pos, MicModel())
                    dialog.dismissSafe()
                    return
                }
            }
            // Reached only for codes without a case above.
            sendEvent(ToastEvent(message))
            dialog.dismissSafe()

        }
    }

}
