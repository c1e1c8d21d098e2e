/*
 * Fetches a list of exchange models with a POST and appends it to the fragment's page refresh
 * layout as one page.
 */
package com.calmedor.live.modules.agent.ui.fragment

import com.drake.net.internal.NetDeferred
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.async
import com.drake.net.Post
import app.agent.model.AgentExchangeModel

class DiamondExchangeLoader(
    private val fragment: ExchangeFragment,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val deferred =
            NetDeferred(
                scope.async(Dispatchers.IO + SupervisorJob()) {
                    Post<List<AgentExchangeModel>?>("/agent/diamond_quato_exchange_list").await()
                }
            )
        // A null body becomes an empty list, so the page counts as empty and hasMore is false,
        // which stops further loading.
        val data = deferred.await() ?: emptyList()
        fragment.binding.mPageRefreshLayout.addData(
            data,
            isEmpty = { data.isEmpty() },
            hasMore = { data.isNotEmpty() },
        )
    }
}
