/*
 * Checks whether the given live session is still valid and, if it has expired, reopens the current
 * room so the activity can switch to its new session. Two network posts run one after the other in
 * the caller's coroutine. When there is no room id, or the reopen fails, the room is quit instead.
 */
package com.calmedor.live.modules.live.ui.activity

import app.user2.ApiResponse
import com.drake.channel.sendEvent
import com.drake.net.Post
import com.calmedor.live.modules.live.model.LiveModel
import com.calmedor.live.utils.Logger
import kotlinx.coroutines.CoroutineScope
import app.live.event.LiveEvents.SwitchRoomEvent
import app.room.model.CheckLiveModel

/**
 * 进入直播间（如果当前直播间失效）
 */
class EnterLiveRoomTask(private val activity: LiveRoomActivity, private val liveId: String) {

    suspend operator fun invoke(scope: CoroutineScope) {
        scope.apply {
            val liveStatuModel = Post<CheckLiveModel?>("/room/liveStatus") {
                param("liveId", liveId)
            }.await()
            // A null status response, or status "1", ends the task with no switch. Any other
            // status is treated as expired.
            if (null == liveStatuModel || liveStatuModel.status == "1") {
                return
            }
            Logger.i("直播 ID 已失效 切换房间 lastLiveId=${liveStatuModel.lastLiveId}", "房间服务")
            // The room id comes from the activity's view model data. Blank or missing ids cannot
            // be reopened.
            val roomId = activity.vm.data.value?.roomId
            if (roomId.isNullOrBlank()) {
                activity.quitRoom()
                return
            }
            val roomInfo = Post<ApiResponse<LiveModel>>("/room/open_room") {
                param("room_id", roomId)
            }.await()
            // A switch event is posted only when code is "1" and data is present. Any other reply
            // quits the room.
            if (roomInfo.code == "1" && roomInfo.data != null) {
                sendEvent(SwitchRoomEvent(roomInfo.data!!))
            } else {
                activity.quitRoom()
            }
        }

    }
}
