/*
 * Starts the page refresh layout's auto-refresh only when position is 1 and isVisibleToUser
 * returns true.
 */
package com.calmedor.live.modules.main.ui.fragment

import kotlinx.coroutines.CoroutineScope

internal suspend fun RecommendFragment.autoRefreshSecondTab(
    scope: CoroutineScope, 
    globalEventData: app.event.MessageEvent2
) {
    with(globalEventData) {
        if (position == 1 && isVisibleToUser()) {
            binding.mPageRefreshLayout.autoRefresh()
        }
    }
}
