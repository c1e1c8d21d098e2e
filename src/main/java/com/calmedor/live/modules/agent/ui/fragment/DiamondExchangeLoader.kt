package com.calmedor.live.modules.agent.ui.fragment

import com.drake.net.internal.NetDeferred
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.async

class DiamondExchangeLoader(
    private val fragment: ExchangeFragment,
) {
    suspend fun load(scope: CoroutineScope) {
        val deferred =
            NetDeferred(
                scope.async(Dispatchers.IO + SupervisorJob()) {
                    PostListRequest("/agent/diamond_quato_exchange_list", null, null).execute(this)
                }
            )
        // A null response is treated as an empty page, and an empty page also reports no more
        // data, which stops further loading.
        val data = deferred.await() ?: emptyList()
        fragment.binding.mPageRefreshLayout.addData(
            data,
            isEmpty = { data.isEmpty() },
            hasMore = { data.isNotEmpty() },
        )
    }
}
