/*
 * Loads the gift rocket for a live room. It first fetches the room's rocket reward config, then
 * keeps only the entries whose current level is "1". For each kept entry, it fetches that round's
 * info and pushes a RocketProgressModel into the view model. Every request runs on the IO
 * dispatcher under its own SupervisorJob and is awaited before the next one starts.
 */
@file:JvmName("RocketLoader")
package com.calmedor.live.modules.live.ui.vm

import app.room.model.RocketProgressModel
import com.drake.net.internal.NetDeferred
import com.drake.net.request.BodyRequest
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.async
import app.live.parcel.RocketModel

////直播间礼物小火箭
suspend fun CoroutineScope.RocketLoader(viewModel: LiveRoomViewModel, roomId: String) {
    val rocketConfig = NetDeferred(async(Dispatchers.IO + SupervisorJob()) {
        PostRocketConfigRequest("/rocket/rewardConfig", null) { it.applyRoomId(roomId, it) }.execute(this)
    }).await()
    // If the config or its list is null, the loop below does not run and nothing is pushed.
    val list = rocketConfig?.config?.filter { it.currentLevel == "1" }
    list?.forEach {
        //取真正要渲染的火箭的信息
        val roundInfoModel = NetDeferred(async(Dispatchers.IO + SupervisorJob()) {
            RoundInfoRequest("/rocket/roundInfo", null) { applyRoundParams(roomId, it, this) }
        }).await()
        // If the round info is missing, progress falls back to 0 and reward users to an empty map.
        viewModel.setRocket(
            RocketProgressModel(
                it.levelId,
                it.campaignId,
                it.rocketType,
                it.rocketStandbyUrl,
                it.rocketUrl,
                it.minRocketUrl,
                progress = roundInfoModel?.round?.progress ?: 0,
                rewardUsers = roundInfoModel?.rewardUsers ?: emptyMap(),
                type = 0
            )
        )
        // The jump comes from the whole config, not from the entry, so every pass sets the same
        // value.
        rocketConfig?.jump?.let {
            viewModel.setRocketJump(it)
        }
    }
}

/**
 * Only the builder argument gets the roomId parameter; the receiver is not changed.
 */
private fun BodyRequest.applyRoomId(roomId: String, builder: BodyRequest) {
    builder.param("roomId", roomId)
}

/**
 * Names the round by its room, campaign, level and round id, all taken from the config entry.
 */
private fun BodyRequest.applyRoundParams(roomId: String, round: RocketModel, builder: BodyRequest) {
    builder.param("roomId", roomId)
    builder.param("campaignId", round.campaignId)
    builder.param("levelId", round.levelId)
    builder.param("roundId", round.roundId)
}
