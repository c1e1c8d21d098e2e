/*
 * Feeds LiveOpenGiftEvent values from the shared event channel into a suspend block, running it in
 * the given scope for each event whose tag passes the filter.
 */
package com.calmedor.live.modules.live.ui.activity

import kotlinx.coroutines.CoroutineScope
import app.live.event.LiveOpenGiftEvent
import com.drake.channel.eventIterator

class AdminListCallback(
    private val tags: Array<out String>,
    private val block: suspend CoroutineScope.(LiveOpenGiftEvent) -> Unit,
) {

    suspend fun run(scope: CoroutineScope) {
        val iterator = eventIterator()
        while (iterator.hasNext()) {
            val channelMsg = iterator.next()
            when (val msg = channelMsg.event) {
                is LiveOpenGiftEvent -> {
                    // An empty tags array accepts every tag; otherwise the event's tag must be one
                    // of those listed.
                    if (tags.isEmpty() || tags.contains(channelMsg.tag)) {
                        block.invoke(scope, msg)
                    }
                }
                else -> {}
            }
        }
    }

}
