/*
 * Fetches the room's seat list from the server and rebuilds the local seat state from it. Each
 * seated user's camera flag is read from the TRTC subscription state, and the set of seated IM ids
 * is rebuilt from scratch. The list then goes to the view model, and the local role is set from
 * whether the local user is on it. A null response returns early and changes nothing.
 */
package com.calmedor.live.modules.live.ui.fragment

import com.drake.channel.sendEvent
import com.drake.net.Post
import com.drake.net.utils.withMain
import liveevent.CheckUpMicEvent
import com.calmedor.live.modules.live.model.MicModel
import com.calmedor.live.base.constants.UserSession
import com.calmedor.live.modules.live.model.LiveModel
import com.calmedor.live.modules.live.utils.RoleType
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.async

suspend fun CoroutineScope.micListRequest(
    fragment: MicSeatFragment,
    model: LiveModel,
) {
    val data = Post<List<MicModel>?>("/room/microphone_status") {
            param("uid", model.room.roomUserId)
            param("live_id", model.roomLiveId)
    }.await() ?: return
    val selfIndex = fragment.vm.findSeatIndexWithImUserId(UserSession.userId)
    // If the local seat index is past the server's seat count, the local user drops to audience;
    // for example, index 5 with 4 seats gives 5 >= 4.
    if (selfIndex >= data.size) {
        fragment.trtc.switchRole(
            RoleType.AUDIENCE,
            "getMicList(麦序列表->超出员麦位数量 ${selfIndex}>=${data.size})"
        )
    }
    fragment.micImUserIds.clear()
    // 更新麦上用户状态
    for (mic in data) {
        mic.user?.imUserId?.let { userId ->
            if (userId.isBlank()) return@let
            val openCamera = fragment.trtc.hasSubscribedUser(userId)
            mic.isOpenCamera = openCamera
            // The local user's own entry keeps its existing subscribed flag.
            if (UserSession.imUserId != userId) {
                mic.isSubscribed = openCamera
            }
            fragment.micImUserIds.add(userId)
        }
    }
    fragment.vm.setMicList(data)
    val selfUserId = model.room.self.userId
    // The role is matched by userId, not by IM id.
    if (data.any { it.user?.userId == selfUserId }) {
        fragment.vm.setRole(RoleType.ANCHOR)
        // Seated by the server: the room checks the seat again (TRTC's anchor role and the seat), on the
        // main thread after the seats posted above.
        withMain { sendEvent(CheckUpMicEvent()) }
    } else {
        fragment.vm.setRole(RoleType.AUDIENCE)
    }
}
