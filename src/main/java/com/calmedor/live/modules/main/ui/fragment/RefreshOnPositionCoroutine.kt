package com.calmedor.live.modules.main.ui.fragment

import com.calmedor.live.modules.main.ui.fragment.PageLoadEvent
import kotlinx.coroutines.CoroutineScope

/** Refreshes the page when position 4 is selected while the fragment is visible. */
class RefreshOnPositionCoroutine(private val mineFragment: MineFragment) {

    suspend fun load(scope: CoroutineScope, event: PageLoadEvent) {
        // Other positions, or a hidden fragment, cause nothing; no refresh is deferred until
        // later.
        if (event.position == 4) {
            if (mineFragment.isVisibleToUser) {
                mineFragment.binding.mPageRefreshLayout.autoRefresh()
            }
        }
    }

}
