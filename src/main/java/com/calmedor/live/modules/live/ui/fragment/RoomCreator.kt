/*
 * Creates a room through /room/create_room and reports the outcome over the event channel instead
 * of returning it: create fills the body, awaits the reply, then sends either an enter-room event
 * or a toast.
 */
package com.calmedor.live.modules.live.ui.fragment

import app.event3.ToastEvent
import app.live.event.EnterRoomEvent
import app.user2.ApiResponse
import com.drake.channel.sendEvent
import com.drake.net.Post
import com.drake.net.request.BodyRequest
import com.calmedor.live.modules.live.model.LiveModel
import kotlinx.coroutines.CoroutineScope

object RoomCreator {

    /**
     * 配置创建房间参数
     * @param cateId String
     * @param roomName String
     * @param roomId String
     * @param micNum Int
     * @param backImgId String
     */
    fun BodyRequest.addCreateRoomParams(
        cateId: String,
        roomName: String,
        roomId: String,
        micNum: Int,
        backImgId: String,
    ) {
        param("room_type", cateId)
        param("room_name", roomName)
        param("room_id", roomId)
        // channel is always sent as the fixed value "any", unlike the other fields.
        param("channel", "any")
        param("mic_num", micNum)
        param("room_background", backImgId)
    }

    /**
     * room/create_room
     */
    suspend fun CoroutineScope.create(
        cateId: String,
        roomName: String,
        roomId: String,
        micNum: Int,
        backImgId: String,
    ){
        val response = Post<ApiResponse<LiveModel>>("/room/create_room") {
            addCreateRoomParams(
                cateId = cateId,
                roomName = roomName,
                roomId = roomId,
                micNum = micNum,
                backImgId = backImgId
            )
        }.await()

        val code = response.code
        // Both "1" and "1012" count as success; for example, code "1012" with data still opens the
        // room.
        if (code == "1" || code == "1012") {
            val liveModel = response.data
            // A success code with null data sends no event at all.
            if (liveModel!=null) {
                sendEvent(EnterRoomEvent(liveModel))
            }
        } else {
            // Any other code shows the server's message as a toast.
            sendEvent(ToastEvent(response.message))
        }

    }

}
