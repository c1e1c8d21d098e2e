/*
 * Empties the room's message list, then puts the default public chat message back.
 */
package com.calmedor.live.modules.live.ui.fragment

import app.live.event.Flags

/**
 * 清空消息
 */
suspend fun LiveRoomFragment.clearMessagesAction(it: Flags) {
    binding.mSeeMessageLayout.clear()
    setDefaultPublicChatMessage()
}
