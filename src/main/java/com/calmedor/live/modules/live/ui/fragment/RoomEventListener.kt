/*
 * Routes room callbacks to MicSeatFragment. A remote user entering loads their mic seat, a user
 * leaving updates it, and voice volume shows the speaking aperture. Switching to anchor loads the
 * local user's seat and falls back to audience if that load fails; any other role updates the seat
 * and sets the view model role to audience. Camera availability changes a cached mic only for
 * users listed in micImUserIds.
 */
package com.calmedor.live.modules.live.ui.fragment

import com.calmedor.live.modules.live.utils.RoleType
import com.calmedor.live.modules.live.utils.RoomEventAdapter
import com.calmedor.live.utils.Logger

class RoomEventListener(private val fragment: MicSeatFragment) : RoomEventAdapter() {
    override fun onRemoteUserEnterRoom(imUserId: String) {
        super.onRemoteUserEnterRoom(imUserId)
        fragment.loadMic(imUserId)
    }

    override fun onRemoteUserLeaveRoom(imUserId: String, reason: Int) {
        super.onRemoteUserLeaveRoom(imUserId, reason)
        fragment.updateMic(imUserId)
    }

    override fun onSwitchRole(role: RoleType?) {
        super.onSwitchRole(role)
        // Without the local IM user id there is no seat to match, so the role change is ignored.
        val selfUserIdWithIM = fragment.vm.data.value?.selfUserIdWithIM
        if (!selfUserIdWithIM.isNullOrBlank()) {
            val isAnchor = when (role) {
                RoleType.ANCHOR -> true
                RoleType.AUDIENCE -> false
                else -> false
            }
            if (isAnchor) {
                fragment.loadMic(selfUserIdWithIM) {
                    // 主播获取麦位信息失败回退观众角色
                    switchToAudience(fragment)
                }
            } else {
                fragment.updateMic(selfUserIdWithIM)
                fragment.vm.setRole(RoleType.AUDIENCE)
            }
        }
    }

    /**
     * 收到用户视频
     */
    override fun onUserVideoAvailable(userId: String, status: Boolean) {
        super.onUserVideoAvailable(userId, status)
        Logger.d("缓存的麦位用户 micImUserIds=${fragment.micImUserIds.toString()}", "麦位信息")
        // Looked up before the cache checks and passed with the copied mic to updateMic.
        val seatIndex = fragment.vm.findSeatIndexWithUserId(userId)
        val micImUserIds = fragment.micImUserIds
        // A null or empty cache means no seat is refreshed, not that every seat is.
        if (!micImUserIds.isNullOrEmpty()) {
            if (micImUserIds.none { it == userId }) return
            val mic = fragment.vm.findMicWithImUserId(userId)
            if (mic == null) return
            // Both flags follow status, so losing video also marks the stream unsubscribed.
            fragment.vm.updateMic(
                seatIndex, mic.copy(
                    isOpenCamera = status,
                    isSubscribed = status
                )
            )
        }
    }

    /**
     * 说话回调
     */
    override fun onUserVoiceVolume(imUserId: String) {
        super.onUserVoiceVolume(imUserId)
        fragment.showMicrophoneAperture(imUserId)
    }

    companion object {
        /**
         * 切换为观众角色
         */
        private fun switchToAudience(fragment: MicSeatFragment) {
            // The second argument is a label describing why the switch happened.
            fragment.trtc.switchRole(RoleType.AUDIENCE, "onSwitchRole(获取麦位信息失败回退观众角色)")
        }
    }
}
