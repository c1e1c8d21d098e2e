/*
 * Stores a new query range from a history event, then puts the page into its loading state.
 */
package com.calmedor.live.modules.wallet.ui.fragment

import app.event2.RefreshBillHistoryEvent
import kotlinx.coroutines.CoroutineScope

/**
 * 收到时间范围事件后更新查询时间并重新加载列表
 *
 * startTime / endTime: 查询时间范围 / Query time range
 */
suspend fun WalletRecordFragment.loadTimeRange(scope: CoroutineScope, event: RefreshBillHistoryEvent) {
    startTime = event.startTime
    endTime = event.endTime
    // The range is stored before this call so the load it starts uses the new times.
    binding.mPageRefreshLayout.showLoading()
}
