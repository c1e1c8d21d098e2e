/*
 * Starts the conversation list's pull-to-refresh when a position-3 event arrives while that
 * fragment is visible.
 */
package com.calmedor.live.modules.main.ui.fragment

import app.event.MessageEvent2
import kotlinx.coroutines.CoroutineScope

suspend fun CoroutineScope.autoRefreshOnVisible(f: ConversationListFragment, event: MessageEvent2) {
        if (event.position == 3 && f.isVisibleToUser()) {
            f.binding.mPageRefreshLayout.autoRefresh()
        }
    }
