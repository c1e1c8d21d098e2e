/*
 * Copies the event's start and end times onto the bill record fragment, then shows the loading
 * state of its refresh layout.
 */
package com.calmedor.live.modules.wallet.ui.fragment

import app.event2.RefreshBillRecordEvent
import kotlinx.coroutines.CoroutineScope

object TimeRangeLoader2 {
    suspend fun CoroutineScope.loadRange(
        fragment: BillRecordFragment,
        event: RefreshBillRecordEvent
    ) {
        fragment.startTime = event.startTime
        fragment.endTime = event.endTime
        fragment.binding.mPageRefreshLayout.showLoading()

    }
}
