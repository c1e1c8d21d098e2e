/*
 * Searches guilds by the activity's current keyword on the IO dispatcher and appends the results
 * to the activity's refresh layout. Paging stops once a call returns no guilds.
 */
package com.calmedor.live.modules.guild.ui.activity

import com.drake.net.internal.NetDeferred
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.async
import guild.model.Guild

/**
 * Loads guild search results for the current keyword into the page refresh layout.
 */
class GuildSearchLoader(
    private val activity: GuildSearchActivity
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val deferred = NetDeferred(
            scope.async(
                Dispatchers.IO + SupervisorJob(),
                block = {
                    postRequest<List<Guild>>("/guild/rank_pagination") { param("keyword", activity.keyword) }
                }
            )
        )
        // A null result is treated as an empty list, so the layout gets an empty page with no more
        // data.
        val list = deferred.await() ?: emptyList()
        activity.binding.mPageRefreshLayout.addData(
            list,
            isEmpty = { list.isEmpty() },
            hasMore = { list.isNotEmpty() }
        )
    }
}
