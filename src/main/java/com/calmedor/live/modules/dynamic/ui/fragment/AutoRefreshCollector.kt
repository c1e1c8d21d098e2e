/*
 * Starts the fragment's page refresh layout auto-refreshing when a message event carries position
 * 1.
 */
package com.calmedor.live.modules.dynamic.ui.fragment

import app.event.MessageEvent2

/**
 * DynamicPageFragment 内部监听消息事件 (MessageEvent2)
 */
internal object AutoRefreshCollector {

    suspend fun collect(fragment: DynamicPageFragment, event: MessageEvent2) {
        when {
            event.position == 1 -> {
                // Skips the refresh while the fragment is hidden from the user.
                if (fragment.isVisibleToUser) {
                    fragment.binding.mPageRefreshLayout.autoRefresh()
                }
            }
        }
    }

}
