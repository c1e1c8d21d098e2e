/*
 * Handler for LoadingEvent that puts the HomeVoiceFragment page refresh layout into its loading
 * state, whatever the event contains.
 */
package com.calmedor.live.modules.main.ui.fragment

import events.LoadingEvent
import kotlinx.coroutines.CoroutineScope

class RefreshLoadingCoroutine(
    @JvmSuppressWildcards private val fragment: HomeVoiceFragment
) {
    suspend operator fun invoke(scope: CoroutineScope, event: LoadingEvent) {
        fragment.binding.mPageRefreshLayout.showLoading()
    }
}
