/*
 * Handles a loading event by showing the loading state of the conversation list fragment's refresh
 * layout.
 */
package com.calmedor.live.modules.main.ui.fragment

import kotlinx.coroutines.CoroutineScope

class ShowLoadingAction(
    private val fragment: ConversationListFragment
) {
    suspend operator fun invoke(scope: CoroutineScope, event: ChatEvents.LoadingEvent) {
        fragment.binding.mPageRefreshLayout.showLoading()
    }
}
