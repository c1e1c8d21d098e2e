package app.live.event

import com.calmedor.live.modules.live.model.LiveModel

// 进入直播
data class EnterRoomEvent(val data: LiveModel)
