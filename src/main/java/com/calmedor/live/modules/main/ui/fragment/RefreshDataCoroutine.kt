/*
 * Handler for NewMessageEvent that reloads the data of the MainTabFragment adapter; neither scope
 * nor event is read.
 */
package com.calmedor.live.modules.main.ui.fragment

import com.calmedor.live.modules.main.ui.fragment.NewMessageEvent
import kotlinx.coroutines.CoroutineScope

class RefreshDataCoroutine(@JvmSuppressWildcards private val fragment: MainTabFragment) {
    suspend operator fun invoke(scope: CoroutineScope, event: NewMessageEvent) = fragment.adapter.refreshData()
}
