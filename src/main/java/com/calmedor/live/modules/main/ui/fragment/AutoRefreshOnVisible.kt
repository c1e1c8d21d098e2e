package com.calmedor.live.modules.main.ui.fragment

import com.calmedor.live.modules.main.ui.fragment.PageLoadEvent
import kotlinx.coroutines.CoroutineScope

suspend fun CoroutineScope.autoRefreshOnVisible(f: ConversationListFragment, event: PageLoadEvent) {
        // Only position 3 events refresh, and only while visible.
        if (event.position == 3 && f.isVisibleToUser()) {
            f.binding.mPageRefreshLayout.autoRefresh()
        }
    }
