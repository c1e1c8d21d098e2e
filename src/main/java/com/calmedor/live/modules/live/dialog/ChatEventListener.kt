/*
 * Turns the chat panel's invite-up-mic action into an INVITE_UP_MIC signaling event posted through
 * the channel library. The event pairs the invited user's profile with the current room, read from
 * the dialog's view model. Whatever receives SendSignalingEvent does the actual sending.
 */
package com.calmedor.live.modules.live.dialog

import com.drake.channel.sendEvent
import com.calmedor.live.modules.live.widget.chat.ChatActionListener
import app.live.event.LiveEvents.SendSignalingEvent
import app.chat.model.UserModel2
import app.signaling.model.SignalingInviteUpMicModel
import app.signaling.model.SignalingRoomModel
import app.signaling.model.SignalingUserModel

class ChatEventListener(
    private val dialog: LiveMessageDialog
) : ChatActionListener {

    override fun inviteUpMic(user: UserModel2) {
        super.inviteUpMic(user)
        // If no room data is loaded yet, the invite is dropped after the default handling and no
        // event is posted.
        val room = dialog.vm.data.value?.room ?: return
        sendEvent(
            SendSignalingEvent(
                "INVITE_UP_MIC",
                SignalingInviteUpMicModel(
                    SignalingUserModel(
                        user.userId,
                        user.imUserId,
                        user.headimgurl,
                        user.nickname,
                        user.vipLevel,
                        user.vipImg
                    ),
                    SignalingRoomModel(
                        room.roomId,
                        room.roomCode,
                        room.roomName,
                        room.roomCover,
                        room.roomUserId,
                        room.roomUserCode,
                        room.nickname,
                        room.headimgurl,
                        room.sex,
                        room.ticket,
                        room.autoUpMic
                    )
                )
            )
        )
    }
}
