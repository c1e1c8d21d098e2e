/*
 * Reacts to a LiveUserSearchEvent by copying its keyword onto the fragment and putting the refresh
 * layout into its loading state, but only when the event's type equals the fragment's non-null
 * type.
 */
package com.calmedor.live.modules.anchor.ui.fragment

import app.events2.LiveUserSearchEvent
import kotlinx.coroutines.CoroutineScope

internal class KeywordChangeHandler(private val fragment: AnchorAdminFragment) : suspend (CoroutineScope, LiveUserSearchEvent) -> Unit {
    // Reloads the list only when the search targets this fragment's type
    override suspend fun invoke(scope: CoroutineScope, event: LiveUserSearchEvent) {
        val type = event.type
        val fragType = fragment.type
        if (fragType != null && type == fragType) {
            fragment.keyword = event.keyword
            fragment.binding.mPageRefreshLayout.showLoading()
        }
    }
}
