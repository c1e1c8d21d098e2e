/*
 * Pushes online rooms to MainActivity. After a 20-second delay it runs one startup check, then
 * polls /home/online_room_push 48 more times at 30-minute intervals and shows the first room of
 * each non-empty result. The startup check either shows the pushed room directly or, when
 * enterRoomSwitch is 1, first tries to enter a drained room and falls back to the push list.
 */
package com.calmedor.live.modules.main.ui.activity

import com.blankj.utilcode.util.ActivityUtils
import com.drake.channel.sendEvent
import com.drake.net.Post
import com.calmedor.live.base.constants.AppSettings
import com.calmedor.live.base.constants.UserSession
import com.calmedor.live.modules.live.ui.activity.LiveRoomActivity
import app.event.RoomEntryInfo
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import app.chat.model2.PopularRoomModel

/**
 * 在线房间轮询协程。
 * 延迟 20 秒后先请求一次，随后每半小时请求一次 /home/online_room_push，共 48 次。
 */
class OnlineRoomPollTask(private val activity: MainActivity) {

    suspend fun CoroutineScope.poll() {
        // 延迟 20 秒
        delay(20_000)
        // 先请求一次
        fetchStartup()

        // 之后每半小时请求一次，共 48 次（间隔 30 分钟）
        repeat(48) {
            // 48 waits of 1,800,000 ms add up to about 24 hours of polling after startup.
            delay(1_800_000)

            val response = Post<List<PopularRoomModel>?>("/home/online_room_push")
            val rooms = response.await()
            val room = rooms?.getOrNull(0)
            if (room != null) {
                activity.showPushOnlineRoom(room)
            }
        }
    }

    private suspend fun CoroutineScope.fetchStartup() {
        val currentActivity = ActivityUtils.getTopActivity()
        val isRoomActivity = currentActivity is LiveRoomActivity
        // Any switch value other than 1 skips the drain path and only shows the first pushed room.
        if (AppSettings.enterRoomSwitch != 1) {
            val homeResponse = Post<List<PopularRoomModel>?>("/home/online_room_push")
            val rooms = homeResponse.await()
            val room = rooms?.getOrNull(0)
            if (room != null) {
                activity.showPushOnlineRoom(room)
            }
            return
        }
        // With the switch on, nothing is shown if the top activity is already a live room or there
        // is no login token.
        if (!isRoomActivity && UserSession.token.isNotBlank()) {
            val drainResponse = Post<List<PopularRoomModel>?>("/home/online_room_drain")
            val drainRooms = drainResponse.await()
            val roomId = drainRooms?.firstOrNull()?.roomId?.takeIf { it.isNotBlank() }
            if (roomId != null) {
                val entryEvent = sendEvent(RoomEntryInfo(roomId))
                if (entryEvent != null) return
            }
            val homeResponse = Post<List<PopularRoomModel>?>("/home/online_room_push")
            val rooms = homeResponse.await()
            val fallback = rooms?.getOrNull(0)
            if (fallback != null) {
                activity.showPushOnlineRoom(fallback)
            }
        }
    }
}
