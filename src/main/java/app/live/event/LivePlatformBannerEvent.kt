package app.live.event

import platform.broadcast.PlatformBroadcastModel

// 平台通知
data class LivePlatformBannerEvent(val data: PlatformBroadcastModel)
