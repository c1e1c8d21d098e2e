/*
 * Routes chat actions to the live room fragment: expanding a list opens the public chat dialog
 * with it, and inviting a user to the mic combines that user with the current room into a
 * signaling model, then broadcasts it as an INVITE_UP_MIC event.
 */
package com.calmedor.live.modules.live.ui.fragment

import app.live.event.LiveEvents.SendSignalingEvent
import app.chat.model.UserModel2
import com.drake.channel.sendEvent
import com.calmedor.live.modules.live.widget.chat.ChatActionListener
import app.signaling.model.SignalingInviteUpMicModel
import app.signaling.model.SignalingRoomModel
import app.signaling.model.SignalingUserModel

class InviteChatListener(private val liveRoomFragment: LiveRoomFragment) : ChatActionListener {
    override fun expand(list: List<Any>) {
        super.expand(list)
        liveRoomFragment.openPublicChatDialog(list)
    }

    override fun inviteUpMic(user: UserModel2) {
        super.inviteUpMic(user)
        // Without loaded live data or a room, the invite is dropped silently, after the super call
        // has already run.
        val liveModel = liveRoomFragment.vm.data.value ?: return
        val room = liveModel.room ?: return
        // Copies the user's and the room's fields one by one into the signaling payload.
        val event = SignalingInviteUpMicModel(
            SignalingUserModel(userId = user.userId, imUserId = user.imUserId, headimgurl = user.headimgurl, nickname = user.nickname, vipLevel = user.vipLevel, vipImg = user.vipImg),
            SignalingRoomModel(
                roomId = room.roomId,
                roomCode = room.roomCode,
                roomName = room.roomName,
                roomCover = room.roomCover,
                roomUserId = room.roomUserId,
                roomUserCode = room.roomUserCode,
                nickname = room.nickname,
                headimgurl = room.headimgurl,
                sex = room.sex,
                ticket = room.ticket,
                autoUpMic = room.autoUpMic
            )
        )
        sendEvent(SendSignalingEvent("INVITE_UP_MIC", event))
    }

}
