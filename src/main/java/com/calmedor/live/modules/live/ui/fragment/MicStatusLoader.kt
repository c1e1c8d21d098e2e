/*
 * Posts the room user's uid to /room/microphone_status and applies the returned seat list to the
 * fragment. A null list changes nothing; otherwise the seat check runs first, then the list is
 * stored and the role is set from it.
 */
package com.calmedor.live.modules.live.ui.fragment

import com.drake.net.Post
import com.drake.net.request.BodyRequest
import com.calmedor.live.base.constants.UserSession
import com.calmedor.live.modules.live.model.LiveModel
import com.calmedor.live.modules.live.model.MicModel
import com.calmedor.live.modules.live.utils.RoleType
import kotlinx.coroutines.CoroutineScope

/**
 * PK模板麦位-配置麦位状态
 */
object MicStatusLoader {

    /**
     * 配置uid参数
     * @param liveModel 直播间Model
     */
    fun BodyRequest.addUidParam(liveModel: LiveModel) {
        //获取uid
        val uid = liveModel.room.roomUserId
        //添加‘uid>房间用户ID’参数
        param("uid", uid)
    }


    /**
     * PK模板麦位-配置麦位状态
     * @param liveModel 直播间Model
     */
    suspend fun CoroutineScope.load(fragment: VoicePkFragment, liveModel: LiveModel) {
        val list = Post<List<MicModel>?>("/room/microphone_status") {
            addUidParam(liveModel)
        }.await()

        //拿到麦位id
        if (list != null) {
            val selfMicIndex = fragment.vm.findSeatIndexWithImUserId(UserSession.userId)

            // Example: seat index 8 against a 6-entry list forces the engine back to audience,
            // with both numbers written into the reason text.
            if (selfMicIndex >= list.size) {
                fragment.trtc.switchRole(
                    RoleType.AUDIENCE,
                    "getMicList(PK模板麦序列表->超出员麦位数量 ${selfMicIndex}>=${list.size})"
                )
            }

            fragment.vm.setMicList(list)

            val selfUserId = liveModel.room.self.userId
            // Any seat holding the room's self user makes the role ANCHOR.
            if (list.firstOrNull { it.user?.userId == selfUserId } == null) {//当前用户不在任何麦位上则为观众
                fragment.vm.setRole(RoleType.AUDIENCE)
            } else {
                fragment.vm.setRole(RoleType.ANCHOR)
            }

        }

    }
}
