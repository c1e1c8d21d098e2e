/*
 * Fetches the room config and hands it to the view model even when it is null. Loads the red
 * envelope rain only when the lucky rain flag is 1.
 */
package com.calmedor.live.modules.live.ui.activity

import app.live.parcel.RoomGameplayModel
import kotlinx.coroutines.CoroutineScope

/**
 * 拉取房间配置并交给 ViewModel；开启幸运红包雨时加载红包雨。
 */
suspend fun CoroutineScope.loadRoomConfig(activity: LiveRoomActivity) {
    val resp = postResult<RoomGameplayModel>(url = "/room/room_config")
    activity.vm.updateConfig(resp)
    if (resp?.game?.luckyRain == 1) {
        activity.getRedEnvelopeRain()
    }
}
