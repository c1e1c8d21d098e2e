/*
 * Handles an outgoing signaling event for the room. The payload is first passed to the activity
 * handler that matches its type. Then the same action and payload are sent to the group. The local
 * handler is always called before the group send.
 */
package com.calmedor.live.modules.live.ui.activity

import app.live.event.LiveEvents.SendSignalingEvent
import app.signaling.model.SignalingGiveGiftModel as GiveGiftModel2
import app.signaling.model.SignalingSendGiftModel as SendGiftModel
import app.signaling.model.SignalingDynamicEmojiModel
import app.signaling.model.SignalingMicGifModel
import app.signaling.model.SignalingMicRemarkModel
import app.signaling.model.SignalingMicSoundModel
import app.signaling.model.SignalingMicStatusModel
import app.signaling.model.SignalingOpenBoxModel
import app.signaling.model.SignalingPersonSoundModel

internal suspend fun DispatchRoomEvent(
    activity: LiveRoomActivity,
    event: SendSignalingEvent,
) {

    val data = event.data
    // Each listed payload type maps to exactly one handler. A payload of any other type matches no
    // branch and gets no local handling.
    when (data) {
        is SignalingPersonSoundModel -> {
            activity.onUserSoundStatus(data)
        }
        is SignalingMicSoundModel -> {
            activity.onMicSoundStatus(data)
        }
        is SignalingDynamicEmojiModel -> {
            activity.onDynamicEmoji(data)
        }
        is SignalingMicStatusModel -> {
            activity.onMicStatus(data)
        }
        is SendGiftModel -> {
            activity.onSendGift(data)
        }
        is GiveGiftModel2 -> {
            activity.onGiveGiftMessage(data)
        }
        is SignalingOpenBoxModel -> {
            activity.onOpenBoxMessage(data)
        }
        is SignalingMicRemarkModel -> {
            activity.onEditMicRemark(data)
        }
        is SignalingMicGifModel -> {
            activity.onEditMicGif(data)
        }
    }
    // This call sits outside the when, so every event is sent to the group, including events whose
    // payload matched no branch.
    activity.sendGroupSignalingMessage(event.action, event.data)
}
