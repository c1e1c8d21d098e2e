/*
 * Forwards chat-bar actions from the live room UI to LiveRoomFragment methods or to Channel
 * events. Apply-list opening picks its event from the room's chat setting, which is read when the
 * action fires.
 */
package com.calmedor.live.modules.live.ui.fragment

import com.drake.channel.sendEvent
import com.calmedor.live.modules.live.widget.ChatBarListener
import app.live.event.Defaults
import app.live.event.Helper
import app.live.event.LiveEvents.LiveOpenUserCommentEvent
import app.live.event.Metadata

class RoomActionListener(
    private val fragment: LiveRoomFragment
) : ChatBarListener {
    override fun openDynamicEmoji() {
        fragment.openDynamicEmojiDialog()
    }

    override fun openApplyList() {
        // Reads the room's current chatUpMicEnabled value. Only the value 1 sends Metadata. Any
        // other value sends Defaults, and so does a null anywhere along the chain, such as before
        // room data has loaded.
        when (fragment.vm.data.value?.room?.chatSetting?.chatUpMicEnabled) {
            1 -> sendEvent(Metadata())
            else -> sendEvent(Defaults())
        }
    }

    override fun upMic() {
        sendEvent(Helper())
    }

    override fun sendMessage() {
        sendEvent(LiveOpenUserCommentEvent())
    }

    override fun openBattle() {
        fragment.handlerPk()
    }
}
