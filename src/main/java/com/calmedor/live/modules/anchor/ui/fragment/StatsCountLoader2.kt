/*
 * Fetches live stream count statistics for a start and end date and passes the result to the live
 * data fragment's list. The request runs on an IO coroutine, and the fragment is updated only
 * after the request completes.
 */
package com.calmedor.live.modules.anchor.ui.fragment

import com.drake.net.internal.NetDeferred
import com.drake.net.request.BodyRequest
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.async

class StatsCountLoader2(
    private val fragment: AnchorLiveDataFragment,
    private val start: String,
    private val end: String
) {
    suspend fun load(scope: kotlinx.coroutines.CoroutineScope) {
        val item = NetDeferred(scope.async(Dispatchers.IO + SupervisorJob()) {
            postLiveDataRequest2("/anchor/stats_count", null) { buildDateParams(start, end, this) }
        }).await()
        fragment.setList(item)
    }

    companion object {
        /**
         * Writes the range as start_date and end_date. load calls it inside the request builder.
         */
        fun buildDateParams(start: String, end: String, it: BodyRequest) {
            it.param("start_date", start)
            it.param("end_date", end)
        }
    }
}
