/*
 * Loads the guild's online rooms as a single page by posting off the main thread, then hands the
 * result to the fragment's refresh layout.
 */
package com.calmedor.live.modules.guild.ui.fragment

import com.drake.net.internal.NetDeferred
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.async
import com.drake.net.Post
import guild.model.GuildRoomModel

class OnlineRoomsLoader(
    private val fragment: GuildRoomListFragment
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(coroutineScope: CoroutineScope) {
        val request = coroutineScope.async(Dispatchers.IO + SupervisorJob()) {
            Post<List<GuildRoomModel>?>("/guild/online_rooms").await()
        }
        // A null response body becomes an empty list, which shows the empty state.
        val items: List<Any?> = NetDeferred(request).await() ?: emptyList()
        val binding = fragment.binding
        // hasMore is always false, so no further page is requested.
        binding.mPageRefreshLayout.addData(
            items,
            isEmpty = { items.isEmpty() },
            hasMore = { false }
        )
    }
}
