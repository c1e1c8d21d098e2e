package com.calmedor.live.modules.gift.dialog

import com.chuckerteam.chucker.internal.support.D_2
import app.dependency.BusEvent
import kotlinx.coroutines.CoroutineScope

suspend fun CoroutineScope.collectEvents(vararg tags: String, block: suspend CoroutineScope.(event: BusEvent) -> Unit) {
    val iterator = D_2.JM()
    // Runs until the iterator is exhausted. Payloads that are not a BusEvent are skipped.
    while (iterator.hasNext()) {
        val message = iterator.next()
        val event = message.event
        // An empty tag list accepts every tag
        if (event is BusEvent && (tags.isEmpty() || tags.contains(message.tag))) {
            block(event)
        }
    }
}
