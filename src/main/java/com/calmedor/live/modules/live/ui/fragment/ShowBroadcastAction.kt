/*
 * Hands a platform banner event's data to the broadcast queue layout's show method.
 */
package com.calmedor.live.modules.live.ui.fragment

import app.live.event.LivePlatformBannerEvent

/**
 * 显示平台广播消息
 */
suspend fun LiveRoomFragment.showBroadcastAction(event: LivePlatformBannerEvent) {
    binding.mSeePlatformBroadcastQueueLayout.show(event.data)
}
