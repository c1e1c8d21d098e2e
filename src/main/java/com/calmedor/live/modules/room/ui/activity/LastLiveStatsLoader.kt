package com.calmedor.live.modules.room.ui.activity

import com.drake.net.internal.NetDeferred
import com.drake.net.request.BodyRequest
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.async

internal object LastLiveStatsLoader {

    fun applyLiveIdParam(activity: RoomLiveFinishActivity, request: BodyRequest) {
        request.param("live_id", activity.liveId)
    }

    /**
     * Fetches the statistics of the last live session on the IO dispatcher and hands them to the activity.
     */
    suspend fun load(scope: CoroutineScope, activity: RoomLiveFinishActivity) {
        // The new SupervisorJob replaces the scope's job as parent, so a failure here does not
        // cancel the scope; it is rethrown by await.
        activity.setLiveData(NetDeferred(scope.async(Dispatchers.IO + SupervisorJob()) {
            PostLiveStatusRequest("/anchor/last_live_stats") {
                applyLiveIdParam(activity, this)
            }
        }).await())
    }
}
