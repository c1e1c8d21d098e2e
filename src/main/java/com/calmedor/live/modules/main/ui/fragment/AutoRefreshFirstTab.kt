/*
 * Starts the page refresh layout's auto-refresh only when position is 0 and isVisibleToUser
 * returns true.
 */
package com.calmedor.live.modules.main.ui.fragment

import kotlinx.coroutines.CoroutineScope

internal suspend fun GameListFragment.autoRefreshFirstTab(
    scope: CoroutineScope, 
    globalEventData: app.event.MessageEvent2
) {
    with(globalEventData) {
        if (position == 0 && isVisibleToUser()) {
            binding.mPageRefreshLayout.autoRefresh()
        }
    }
}
