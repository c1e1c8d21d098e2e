/*
 * Loads one page of income records for the activity's date and type, then appends them to its
 * paging layout.
 */
package com.calmedor.live.modules.invite.ui.activity

import com.drake.net.Post
import agent.rebate.IncomeRecord
import kotlinx.coroutines.CoroutineScope

class IncomeLogPageLoader(
    private val activity: InviteIncomeLogActivity,
    private val index: Int
) {

    suspend fun CoroutineScope.load() {
        val result = Post<List<IncomeRecord>?>("/invite/incomeLog") {
            param("start_date", activity.date)
            param("end_date", activity.date)
            param("get_type", activity.type)
            // The page number comes from the constructor, so each page needs its own loader.
            param("page", index)
        }.await()
        val items = result ?: emptyList<IncomeRecord>()
        // An empty or null response marks the list empty and reports no further pages; a non-empty
        // one allows loading the next page.
        activity.binding.mPageRefreshLayout.addData(items, isEmpty = { items.isEmpty() }) { items.isNotEmpty() }
    }

}
