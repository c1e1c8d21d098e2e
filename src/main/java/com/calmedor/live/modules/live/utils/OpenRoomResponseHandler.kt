/*
 * Posts an open-room request with the stored room id, user id, password and ticket, then branches
 * on the response code string to act through TrtcRoomService. Codes "1" and "1012" hand the
 * LiveModel to handlerLive. Other codes show toasts, run the certification check, or open the
 * resume or finish screens. Code "4" asks for a password and reopens the room with it.
 */
package com.calmedor.live.modules.live.utils

import app.user2.ApiResponse
import com.drake.channel.sendEvent
import com.drake.net.Post
import com.calmedor.live.R
import com.calmedor.live.modules.live.model.LiveModel
import com.calmedor.live.utils.CertificationHelper
import app.event3.ToastEvent
import kotlinx.coroutines.CoroutineScope

class OpenRoomResponseHandler(
    private val service: TrtcRoomService,
    private val autoUpMic: Boolean?,
    private val isResume: Boolean?,
    private val showPassTips: Boolean?,
    private val openRoomId: String?,
    private val openRoomUserId: String?,
    private val openRoomPassword: String?,
    private val ticket: String?
) {
    suspend fun execute(scope: CoroutineScope) {
        val r = scope.Post<ApiResponse<LiveModel>>("/room/open_room") {
            param("room_id", openRoomId)
            param("room_uid", openRoomUserId)
            param("room_pass", openRoomPassword)
            param("room_ticket", ticket)
        }.await()
        when (r.code) {
            "1" -> service.handlerLive(r.data, autoUpMic, isResume)
            "1013" -> {
                val data = r.data
                // Only a streamer value of exactly 1 gets the preview; null data or any other
                // value falls back to toasting the server message.
                if (data?.streamer == 1) {
                    service.operateRoom("PREVIEW_ROOM", data)
                } else {
                    sendEvent(ToastEvent(r.message))
                }
            }
            "1016" -> {
                CertificationHelper.checkPre()
            }
            "1012" -> {
                service.handlerLive(r.data, autoUpMic, isResume)
            }
            "2007" -> {
                service.openResumeConfirmDialog(
                    r.message,
                    r.data?.oldRoom?.roomId
                )
            }
            "2008" -> {
                service.openLiveFinishPage(r.data?.roomId)
            }
            "3001" -> {
                sendEvent(ToastEvent(R.string.no_entry_to_the_room))
            }
            "4" -> {
                // The message is shown only when showPassTips is exactly true, so null counts as
                // false; the password dialog opens either way.
                if (showPassTips == true) {
                    sendEvent(ToastEvent(r.message))
                }
                // The retry reuses every stored value but swaps in the entered password and passes
                // true as the last argument.
                service.openInputLivePassDialog { password ->
                    service.openRoom(
                        openRoomId,
                        openRoomUserId,
                        password,
                        ticket,
                        autoUpMic,
                        isResume,
                        true
                    )
                }
            }
            else -> {
                sendEvent(ToastEvent(r.message))
            }
        }
    }
}
