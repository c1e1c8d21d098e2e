/*
 * Empties the fragment's mRecyclerView by assigning an empty models list whenever a
 * ChatEvents.NewMessageEvent is handed in; the event's contents are never read.
 */
package com.calmedor.live.modules.main.ui.fragment

import com.drake.brv.utils.models
import kotlinx.coroutines.CoroutineScope

private class ClearListOnEventLambda(private val fragment: MineFragment) {

    suspend operator fun invoke(
        events: CoroutineScope,
        event: ChatEvents.NewMessageEvent
    ) {
        val binding = fragment.binding
        binding.mRecyclerView.models = emptyList()
    }
}
