/*
 * Requests "/anchor/stats_count" on the IO dispatcher with type 2 and the fragment's dateTime,
 * then passes the awaited result to the fragment's setList.
 */
package com.calmedor.live.modules.anchor.ui.fragment

import com.drake.net.internal.NetDeferred
import com.drake.net.request.BodyRequest
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.async

/**
 * 数据 数目
 */
suspend fun CoroutineScope.requestStatsCount(fragment: AnchorDataFragment2) {
    return NetDeferred(async(Dispatchers.IO + SupervisorJob()) {
        postLiveDataRequest2("/anchor/stats_count", null) { addStatsParams(fragment, this) }
    }).await().let { fragment.setList(it) }
}

private fun addStatsParams(fragment: AnchorDataFragment2, builder: BodyRequest) {
    builder.param("type", 2)
    // dateTime is read when the request block runs, not when requestStatsCount is called.
    builder.param("date_time", fragment.dateTime)
}
