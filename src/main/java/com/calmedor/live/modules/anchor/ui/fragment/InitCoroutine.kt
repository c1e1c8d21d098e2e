/*
 * Posts a date range to the commissions endpoint and feeds the returned daily stats into the
 * fragment's page refresh layout as a single page.
 */
package com.calmedor.live.modules.anchor.ui.fragment

import com.drake.net.Post
import com.drake.net.request.BaseRequest
import kotlinx.coroutines.CoroutineScope
import app.live.model.DailyCommissionStat

object InitCoroutine {
    suspend fun CoroutineScope.load(fragment: CommissionFragment, firstDay: String, lastDay: String) {
        Post<List<DailyCommissionStat>?>("/game_commission/commissions") {
            putDateRange(firstDay, lastDay)
        }.await().let { list ->
            val data = list.orEmpty()
            fragment.binding.mPageRefreshLayout.addData(
                data,
                isEmpty = { data.isEmpty() },
                hasMore = { false }
            )
        }
    }

    fun BaseRequest.putDateRange(firstDay: String, lastDay: String) {
        param("start_date", firstDay)
        param("end_date", lastDay)
    }
}
