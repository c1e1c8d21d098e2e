package com.calmedor.live.modules.anchor.ui.fragment

import kotlinx.coroutines.CoroutineScope
import com.drake.channel.eventIterator

/**
 * Runs [block] for every channel event of type [T] whose tag is in [tags],
 * or for every such event when [tags] is empty.
 */
suspend inline fun <reified T> CoroutineScope.interfaceItemBinder3(
    tags: Array<out String> = arrayOf(),
    block: suspend CoroutineScope.(T) -> Unit
) {
    val iterator = eventIterator()
    while (iterator.hasNext()) {
        val bus = iterator.next()
        val event = bus.event
        if (event is T && (tags.isEmpty() || tags.contains(bus.tag))) {
            // The block runs inline and suspends the loop, so events are handled one at a time, in
            // order.
            block(event)
        }
    }
}
