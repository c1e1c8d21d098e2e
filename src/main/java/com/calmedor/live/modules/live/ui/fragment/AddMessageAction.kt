/*
 * Hands the message carried by a public chat event to the room's message list layout.
 */
package com.calmedor.live.modules.live.ui.fragment

import app.live.event.LivePublicChatEvent

/**
 * 添加公聊消息
 */
suspend fun LiveRoomFragment.addMessageAction(event: LivePublicChatEvent) {
    binding.mSeeMessageLayout.addMessage(event.data)
}
