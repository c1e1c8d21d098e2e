/*
 * Starts a coroutine that reads every posted event and runs the block for each event of type T
 * whose tag is among the given tags.
 */
package com.calmedor.live.modules.guild.ui.activity

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import com.drake.channel.eventIterator

@Suppress("UNCHECKED_CAST")
inline fun <reified T> CoroutineScope.AddAdminCallback(
    vararg tags: String?,
    noinline block: suspend CoroutineScope.(T) -> Unit
): Job {
    return launch {
        val iterator = eventIterator()
        while (iterator.hasNext()) {
            val bus = iterator.next()
            // An empty tag list accepts every event of type T
            if (bus.event is T && (tags.isEmpty() || tags.contains(bus.tag)))
                // The cast cannot fail, because the is-check against the reified T just passed.
                block(bus.event as T)
        }
    }
}
