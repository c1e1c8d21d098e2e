/*
 * Posts the live id to the RTC dismiss endpoint and suspends until the request finishes.
 */
package com.calmedor.live.modules.live.dialog

import com.drake.net.Post
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.async

/**
 * 请求 /room/dismiss_rtc 并等待完成
 */
class DismissRtcRequest(private val liveId: String) {
    suspend operator fun CoroutineScope.invoke() {
        // await rethrows any failure of the request, and the response body is discarded.
        Post<Any?>("/room/dismiss_rtc") { putLiveId(liveId, this) }.await()
    }
    companion object {
        /**
         * Adds live_id as a body parameter on the given request.
         */
        fun putLiveId(liveId: String, request: com.drake.net.request.BodyRequest) {
            request.param("live_id", liveId)
        }
    }

}
