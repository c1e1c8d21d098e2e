package com.calmedor.live.modules.main.ui.fragment

import com.drake.net.internal.NetDeferred
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.async

/**
 * PartyActivePageLoader - 派对活跃页面加载器
 *
 * 用于加载派对活跃列表数据
 */
class PartyActivePageLoader(
    private val guildPartyFragment: GuildPartyFragment,
    private val page: Int
) {

    suspend fun load(scope: CoroutineScope) {
        val deferred = NetDeferred(scope.async(Dispatchers.IO + SupervisorJob()) {
            PostListRequest7("/home/party_active", null) { param("page", page) }.invoke(this)
        })
        val list = deferred.await() ?: emptyList()
        guildPartyFragment.binding.mPageRefreshLayout.addData(
            list,
            isEmpty = { list.isEmpty() },
            hasMore = { list.isNotEmpty() }
        )
    }
}
