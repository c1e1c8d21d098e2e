/*
 * Forwards the key from a received SessionKeyHolder to the home tab fragment's selectedTab.
 */
package com.calmedor.live.modules.main.ui.fragment

import app.event.SessionKeyHolder
import kotlinx.coroutines.CoroutineScope

class TabSelectLambda(
    private val fragment: HomeTabFragment
) {
    suspend operator fun invoke(scope: CoroutineScope, it: SessionKeyHolder) {
        fragment.selectedTab(it.key)
    }
}
