/*
 * Fetches one page of single-search results for the activity's keyword and appends it to the
 * activity's refresh layout. load must run inside a coroutine because the request is awaited.
 */
package com.calmedor.live.modules.agent.ui.activity

import app.chat.model2.UserStats
import com.drake.net.Post
import com.drake.net.request.BodyRequest
import app.ui.binding.AgentSearchUserBinding
import kotlinx.coroutines.CoroutineScope

class SingleSearchLoader(
    private val binding: AgentSearchUserBinding,
    private val page: Int,
    private val activity: AgentSearchUserActivity
) {
    suspend fun load(scope: CoroutineScope) {
        val response = scope.Post<List<UserStats>?>("/home/single_search") {
            page.buildSearchParams(activity, this)
        }.await()
        // A null response becomes an empty list, which marks the page empty and stops further
        // loading.
        val safeData = response ?: emptyList()
        binding.mPageRefreshLayout.addData(
            safeData,
            isEmpty = { isListEmpty(safeData) },
            hasMore = { isListNotEmpty(safeData) }
        )
    }

    companion object {
        /**
         * The receiver is the page number; type 2 and search_from 1 are sent unchanged with every
         * request.
         */
        private fun Int.buildSearchParams(
            activity: AgentSearchUserActivity,
            request: BodyRequest
        ) {
            request.run {
                param("page", this@buildSearchParams)
                param("type", 2)
                param("keywords", activity.keyword)
                param("search_from", 1)
            }
        }

        private fun isListNotEmpty(list: List<*>) = list.isNotEmpty()

        private fun isListEmpty(list: List<*>) = list.isEmpty()
    }
}
