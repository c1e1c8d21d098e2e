/*
 * Reads the shared event channel and runs the suspend block in the given scope for each Defaults
 * event whose tag is in tags, or for every Defaults event when tags is empty.
 */
package com.calmedor.live.modules.live.ui.activity

import kotlinx.coroutines.CoroutineScope
import app.live.event.Defaults
import com.drake.channel.eventIterator

class TaggedEventCollectorThree(
    private val tags: Array<out String>,
    private val block: suspend CoroutineScope.(Defaults) -> Unit,
) {

    suspend fun run(scope: CoroutineScope) {
        val iterator = eventIterator()
        while (iterator.hasNext()) {
            val channelMsg = iterator.next()
            when (val msg = channelMsg.event) {
                is Defaults -> {
                    if (tags.isEmpty() || tags.contains(channelMsg.tag)) {
                        block.invoke(scope, msg)
                    }
                }
                else -> {}
            }
        }
    }

}
