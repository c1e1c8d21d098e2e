/*
 * Fetches the current red-envelope rain round and passes it to the live room activity.
 */
package com.calmedor.live.modules.live.ui.activity

import com.drake.net.Post
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.async
import app.room.model.GameRoundModel

suspend fun CoroutineScope.RedEnvelopeRainLoader(activity: LiveRoomActivity) {
    val rainConfigDeferred = Post<GameRoundModel>("/active/luck_rain_cur")
    // A failed request throws from await, so setRedEnvelopeRain is skipped.
    val cfg = rainConfigDeferred.await()
    activity.setRedEnvelopeRain(cfg)
}
