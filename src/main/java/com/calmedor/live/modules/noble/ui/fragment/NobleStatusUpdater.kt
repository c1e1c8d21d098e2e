/*
 * Applies a noble event to the fragment: a matching noble id is marked subscribed with the new
 * expiry, then the tips refresh.
 */
package com.calmedor.live.modules.noble.ui.fragment

import events.NobleEvent
import kotlinx.coroutines.CoroutineScope

class NobleStatusUpdater(private val fragment: NobleDetailFragment) {
    suspend operator fun invoke(scope: CoroutineScope, event: NobleEvent) {
        event.noble?.let { noble ->
            if (fragment.noble?.id == noble.nobleId) {
                fragment.noble?.let {
                    it.isSubscribe = 1
                    it.expiredAt = noble.expiredAt
                }
            }
            // Refreshes even when ids differ.
            fragment.updateNobleTips()
        }
    }
}
