/*
 * Triggers the home live fragment's pull-to-refresh only when the event targets position 0 and the
 * fragment is visible to the user.
 */
package com.calmedor.live.modules.main.ui.fragment

import kotlinx.coroutines.CoroutineScope

class AutoRefreshOnFirstPage(
    private val fragment: HomeLiveFragment
) {
    suspend operator fun invoke(scope: CoroutineScope, event: app.event.MessageEvent2) {
        if (event.position == 0 && fragment.isVisibleToUser) {
            fragment.binding.mPageRefreshLayout.autoRefresh()
        }
    }
}
