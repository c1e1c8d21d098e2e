/*
 * Asks the server to place the room user on a microphone position, then acts on the reply. A code
 * of "1" switches the local TRTC role to anchor. Any other code shows the server's message as a
 * toast and, in a video live room at position 0, exits TRTC.
 */
package com.calmedor.live.modules.live.ui.activity

import com.drake.channel.sendEvent
import com.drake.net.Post
import app.user2.ApiResponse
import com.calmedor.live.app.api.addParams
import com.calmedor.live.base.constants.UserSession
import com.calmedor.live.modules.live.utils.RoleType
import kotlinx.coroutines.CoroutineScope
import app.event3.ToastEvent

/** 上麦 */
class UpMicrophoneRequest(private val activity: LiveRoomActivity, private val pos: Int, private val roomUserId: String, private val liveId: String) {
        suspend operator fun invoke(scope: CoroutineScope) {
            val deferredRequest = scope.Post<ApiResponse<Any?>>("/room/up_microphone") {
                    addParams("uid", roomUserId, pos, "position", this)
                    param("live_id", liveId)
                    param("im_user_id", UserSession.imUserId)
            }

            // Suspends until the request finishes; if the request fails, await throws here and
            // neither branch runs.
            val response = deferredRequest.await()

            if (response.code == "1") {
                // 切换
                activity.trtc.switchRole(RoleType.ANCHOR, "upMic(主动上麦：$pos)")
            } else {
                sendEvent(ToastEvent(response.message))

                // 视频直播且为 0 号麦位时退出
                val liveData = activity.vm.data.value

                // When the view model holds no data yet, the exit is skipped even at position 0.
                if (liveData != null && liveData.isVideo && pos == 0) {
                    activity.trtc.exit()
                }
            }
        }
    }
