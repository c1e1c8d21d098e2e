/*
 * Posts a request to go up on the mic to the room's up_mic_apply endpoint and reacts to the reply.
 * Codes "1" and "1015" both count as accepted. For either of them, the server message is shown as
 * a toast and the audience apply dialog opens. Any other code only shows the toast.
 */
package com.calmedor.live.modules.live.ui.activity

import app.user2.ApiResponse
import com.drake.channel.sendEvent
import com.drake.net.Post
import com.calmedor.live.modules.live.model.LiveModel
import com.drake.net.request.BodyRequest
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.async
import app.event3.ToastEvent

class ApplyUpMicCoroutine(private val activity: LiveRoomActivity, private val roomId: String, private val pos: Int?, private val model: LiveModel) {
    /** True when the server took the apply. */
    suspend fun invoke(scope: CoroutineScope): Boolean {
        // The body carries room_id, position and live_id, and position may be null.
        var params: BodyRequest.() -> Unit = { fillApplyParams(roomId, pos, model, this) };
        var deferred = scope.Post<ApiResponse<Any?>>("/room/up_mic_apply", null, params)
        var response: ApiResponse<*> = deferred.await();
        var code = response.code
        if (code == "1" || code == "1015") {
            sendEvent(ToastEvent(response.message));
            activity.openAudienceApplyDialog();
        } else {
            sendEvent(ToastEvent(response.message));
        }
        // This checks the same two codes as the branch above, so true is returned exactly when the
        // dialog was opened.
        return code == "1" || code == "1015"
    }

    companion object {
        private fun fillApplyParams(roomId: String, position: Int?, model: LiveModel, builder: BodyRequest) {
            builder.param("room_id", roomId);
            builder.param("position", position);
            builder.param("live_id", model.roomLiveId);
        }
    }
}
