package com.calmedor.live.modules.main.ui.fragment

import app.event.MessageEvent2
import kotlinx.coroutines.CoroutineScope

/** Refreshes the page when position 4 is selected while the fragment is visible. */
class RefreshOnPositionCoroutine(private val mineFragment: MineFragment) {

    suspend fun load(scope: CoroutineScope, event: MessageEvent2) {
        // Other positions, or a hidden fragment, cause nothing; no refresh is deferred until
        // later.
        if (event.position == 4) {
            if (mineFragment.isVisibleToUser) {
                mineFragment.binding.mPageRefreshLayout.autoRefresh()
            }
        }
    }

}
