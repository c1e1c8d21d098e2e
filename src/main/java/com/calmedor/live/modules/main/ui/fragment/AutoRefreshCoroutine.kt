/*
 * Suspend event handler tied to one GuildPartyFragment; a matching event starts that fragment's
 * refresh layout's automatic refresh, which runs the refresh listener the fragment installed.
 */
package com.calmedor.live.modules.main.ui.fragment

import app.event.MessageEvent2
import kotlinx.coroutines.CoroutineScope

/** 事件位置为 0 且页面可见时自动刷新 */
internal class AutoRefreshCoroutine(private val owner: GuildPartyFragment) : suspend (CoroutineScope, MessageEvent2) -> Unit {
    override suspend operator fun invoke(scope: CoroutineScope, event: MessageEvent2) {
        // Events for other positions, or that arrive while the page is hidden, are dropped rather
        // than kept for later.
        if (event.position == 0 && owner.isVisibleToUser()) {
            owner.binding.mPageRefreshLayout.autoRefresh()
        }
    }
}
