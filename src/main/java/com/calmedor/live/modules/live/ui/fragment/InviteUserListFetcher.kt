package com.calmedor.live.modules.live.ui.fragment

import com.drake.net.Post
import com.drake.net.request.BodyRequest
import app.room.model.RoomUserModel.RoomUser
import kotlinx.coroutines.CoroutineScope

/**
 * 邀请上麦 api 工具
 */
object InviteUserListFetcher {

    /**
     * 获取可邀请列表
     * @param roomId 房id
     * @param page Int
     */
    suspend fun CoroutineScope.fetch(fragment: RoomInviteFragment, roomId: String, page: Int) {
        // The response may be null, so the type is nullable.
        val list = Post<List<RoomUser>?>("/room/invite_enabled_user_list") {
            addRoomPageParams(roomId, page)
        }.await()

        // A null body is treated as no audience, so the view model is cleared, not left with the
        // previous page.
        val audience = list ?: emptyList()
        fragment.inviteViewModel.setAudience(audience)
    }

    /**
     * 配置房间信息
     * @param roomId 房id
     * @param page 页码
     */
    fun BodyRequest.addRoomPageParams(roomId: String, page: Int) {
        // Both values are sent unchanged; the page is not checked or adjusted here.
        param("room_id", roomId)
        param("page", page)
    }
}
