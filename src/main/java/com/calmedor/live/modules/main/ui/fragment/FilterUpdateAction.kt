/*
 * Ignores both the scope and the event and just calls updateFilter on the fragment.
 */
package com.calmedor.live.modules.main.ui.fragment

import bus.FilterUpdateEvent
import kotlinx.coroutines.CoroutineScope

class FilterUpdateAction(private val record: RecommendFragment) {
    suspend operator fun invoke(scope: CoroutineScope, event: FilterUpdateEvent) {
        record.updateFilter()
    }
}
