/*
 * Fetches one page of the guild ranking and adds it to the activity's page refresh layout; the
 * request runs on the IO dispatcher and is awaited at once, so loadPage suspends until the page
 * arrives.
 */
package com.calmedor.live.modules.guild.ui.activity

import com.drake.net.internal.NetDeferred
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.async

class GuildListPageLoader(
    private val activity: GuildListActivity,
    private val page: Int,
) {
    suspend fun CoroutineScope.loadPage() {
        val rank = NetDeferred(async(Dispatchers.IO + SupervisorJob()) {
            postRequestCoroutine2("/guild/rank_pagination", null) {
                param("page", page)
            }.await()
        }).await()
        // A null result becomes an empty list, so it counts as empty with no further pages.
        val list = rank.orEmpty()
        // An empty page marks the list as empty and stops further loading
        activity.binding.mPageRefreshLayout.addData(
            list,
            isEmpty = { list.isEmpty() },
            hasMore = { list.isNotEmpty() },
        )
    }
}
