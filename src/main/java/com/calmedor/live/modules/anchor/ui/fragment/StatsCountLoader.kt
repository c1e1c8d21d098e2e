/*
 * Posts a stats-count request with type 1 for one date inside the caller's coroutine scope, then
 * passes the decoded result to the fragment's setList.
 */
package com.calmedor.live.modules.anchor.ui.fragment

import com.drake.net.Post
import kotlinx.coroutines.CoroutineScope
import app.live.model.LiveDataModel

class StatsCountLoader(
    private val fragment: AnchorDataFragment,
    private val date: String,
) {

    suspend fun load(scope: CoroutineScope) {
        val result = scope.Post<LiveDataModel>("/anchor/stats_count") {
            param("type", 1)
            param("date_time", date)
        }.await()
        fragment.setList(result)
    }

}
