/*
 * Fetches one page of the withdraw log using the fragment's current filters and appends the
 * results to its refresh layout.
 */
package com.calmedor.live.modules.agent.ui.fragment

import kotlinx.coroutines.CoroutineScope

class WithdrawLogPageLoader(private val fragment: AgentWithdrawLogFragment, private val page: Int) {
    suspend fun load(scope: CoroutineScope) {
        val response = scope.postRequestLoader("/agent/agent_withdraw_log", null) {
            // Status is sent only when the key has text, so a blank or null key sends no status
            // filter.
            if (!fragment.key.isNullOrBlank()) {
                param("status", fragment.key)
            }
            param("order_no", fragment.keywords)
            param("start_date", fragment.startTime)
            param("end_date", fragment.endTime)
            param("page", page)
        }.await()
        // A null response becomes an empty list, which reports the page as empty with no more to
        // load; any non-empty page allows further loading.
        val models = response ?: emptyList()
        fragment.binding.mPageRefreshLayout.addData(
            models,
            isEmpty = { models.isEmpty() },
            hasMore = { models.isNotEmpty() }
        )
    }
}
