/*
 * Reads channel events until the iterator ends and ignores everything that is not an EmptyMarker.
 * It runs block for each marker whose tag is in tags, or for every marker when no tags are given.
 */
package com.calmedor.live.common.dialog

import app.event3.EmptyMarker
import kotlinx.coroutines.CoroutineScope
import com.drake.channel.eventIterator

internal suspend fun CoroutineScope.EmptyMarkerEventCollector(
    vararg tags: String,
    block: suspend CoroutineScope.(EmptyMarker) -> Unit
) {
    val iterator = eventIterator()
    while (iterator.hasNext()) {
        val msg = iterator.next()

        if (msg.event !is EmptyMarker) {
            // skip other message event
            continue
        }

        if (tags.isEmpty() || tags.contains(msg.tag)) {
            block(msg.event as EmptyMarker)
        }
    }
}
