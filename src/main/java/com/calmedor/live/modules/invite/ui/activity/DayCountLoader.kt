/*
 * Posts the same date as start and end to the daily income count endpoint and appends the returned
 * items to the activity's paging layout.
 */
package com.calmedor.live.modules.invite.ui.activity

import com.drake.net.Post
import agent.rebate.DailyIncome
import kotlinx.coroutines.CoroutineScope

class DayCountLoader(
    private val activity: InviteFriendsActivity,
    private val date: String
) {

    suspend fun CoroutineScope.load() {
        val result = Post<List<DailyIncome>?>("/invite/incomeDayCount") {
            param("start_date", date)
            param("end_date", date)
        }.await()
        // A null response is treated as an empty page.
        val items = result ?: emptyList<DailyIncome>()
        activity.binding.mPageRefreshLayout.addData(items, isEmpty = { items.isEmpty() }) { items.isNotEmpty() }
    }

}
