package com.calmedor.live.modules.live.ui.fragment

import app.live.event.RedEnvelopeRainReward
import kotlinx.coroutines.CoroutineScope
import com.drake.channel.eventIterator

suspend fun CoroutineScope.FilteredEventCollectorThree(
    vararg tags: String,
    block: suspend CoroutineScope.(event: RedEnvelopeRainReward) -> Unit,
) {
    // Only events of the expected type whose tag matches (or any tag when none are given) reach the block
    val iterator = eventIterator()
    // Events are handled one at a time: the next one is not taken until the suspending block
    // returns for the current one.
    while (iterator.hasNext()) {
        val bus = iterator.next()
        if (bus.event is RedEnvelopeRainReward && (tags.isEmpty() || tags.contains(bus.tag))) {
            // The is-check above guarantees this explicit cast always succeeds.
            block.invoke(this, bus.event as RedEnvelopeRainReward)
        }
    }
}
