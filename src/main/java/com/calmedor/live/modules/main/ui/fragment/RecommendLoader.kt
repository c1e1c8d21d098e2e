/*
 * Fetches recommended chat rooms on the IO dispatcher and lays them out in the room's mRecommend
 * list. The first room sits alone and the rest go in pairs.
 */
package com.calmedor.live.modules.main.ui.fragment

import com.drake.brv.utils.models
import com.drake.net.internal.NetDeferred
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.async
import app.chat.model2.PopularRoomModel

internal suspend fun CoroutineScope.loadRecommend(room: ImVoiceFragment) {
    val dataResult =
        NetDeferred(async(Dispatchers.IO + SupervisorJob()) {
            MimiNet.postList<PopularRoomModel>("/home/platform_recommend") {
                param(
                    "cate_attr",
                    "chat"
                )
                if (room.country.isNotBlank()) {
                    param("country", room.country)
                }
            }
        }).await()
    // A null result is handled as an empty room list.
    val list = dataResult ?: emptyList()
    val models = mutableListOf<Any>()
    list.firstOrNull()?.let {
        models.add(it)
    }
    // The remaining rooms are shown two per row
    val subList = list.drop(1)
    // With 6 rooms, subList holds 5, giving rows for 0–1, 2–3, and 4 with a null right side.
    for (i in subList.indices step 2) {
        models.add(
            RecommendRoomModel(
                left = subList.getOrNull(i),
                right = subList.getOrNull(i + 1)
            )
        )
    }
    // With exactly one room, a blank pair row is added so the list has two entries.
    if (models.isNotEmpty() &&
        models.size < 2
    ) {
        models.add(RecommendRoomModel(null, null))
    }
    room.binding.mRecommend.models = models
}
