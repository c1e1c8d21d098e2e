package com.calmedor.live.modules.anchor.dialog

import kotlinx.coroutines.CoroutineScope
import com.drake.channel.eventIterator

/**
 * Hands every channel event of type [T] to [block], as long as its tag is one of [tags]
 * (any tag is accepted when [tags] is empty).
 */
suspend inline fun <reified T : Any> CoroutineScope.ChannelEventCollector(
    vararg tags: String,
    noinline block: suspend CoroutineScope.(T) -> Unit
) {
    val iterator = eventIterator()
    while (iterator.hasNext()) {
        val message = iterator.next()
        // The reified check skips events of any other type, so the cast below cannot fail.
        if (message.event is T) {
            if (tags.isEmpty() || message.tag in tags)  {
                block(message.event as T)
            }
        }
    }
}
