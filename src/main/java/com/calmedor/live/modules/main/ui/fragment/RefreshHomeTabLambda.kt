/*
 * Adapts HomeTabFragment.refreshHomeTab into a suspend ChannelEvent handler; both arguments are
 * ignored.
 */
package com.calmedor.live.modules.main.ui.fragment

import homeevent.ChannelEvent
import kotlinx.coroutines.CoroutineScope

class RefreshHomeTabLambda(private val homeTabFragment: HomeTabFragment) :
    suspend (CoroutineScope, ChannelEvent) -> Unit {
    override suspend fun invoke(p1: CoroutineScope, p2: ChannelEvent) {
        homeTabFragment.refreshHomeTab()
    }
}
