package com.calmedor.live.modules.guild.ui.fragment

import com.drake.net.internal.NetDeferred
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.async

class OnlineRoomsLoader(
    private val fragment: GuildRoomListFragment
) {

    suspend fun load(coroutineScope: CoroutineScope) {
        val request = coroutineScope.async(Dispatchers.IO + SupervisorJob()) {
            ListPostRequest("/guild/online_rooms", null, null).invoke(this)
        }
        // A null body becomes an empty list, which shows the empty state.
        val items: List<Any?> = NetDeferred(request).await() ?: emptyList()
        val binding = fragment.binding
        binding.mPageRefreshLayout.addData(
            items,
            isEmpty = { items.isEmpty() },
            hasMore = { items.isNotEmpty() }
        )
    }
}
