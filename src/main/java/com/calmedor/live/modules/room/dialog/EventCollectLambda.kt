/*
 * Reads events from the channel iterator for as long as it yields them. Each ImageStub event whose
 * tag passes the filter goes to the supplied block, which runs in the given scope.
 */
package com.calmedor.live.modules.room.dialog

import event4.ImageStub
import kotlinx.coroutines.CoroutineScope
import com.drake.channel.eventIterator

internal class EventCollectLambda(
    private val tags: Array<String>,
    private val block: suspend CoroutineScope.(ImageStub) -> Unit,
) : suspend (CoroutineScope) -> Unit {
    override suspend operator fun invoke(coroutineScope: CoroutineScope) {
        val iterator = eventIterator()
        while (iterator.hasNext()) {
            val messageStub = iterator.next()
            val event = messageStub.event
            if (event is ImageStub) {
                // An empty tags array means no filtering, so every ImageStub is delivered.
                // Otherwise the message tag must equal one of the entries.
                if (this.tags.isEmpty() || this.tags.contains(messageStub.tag)) {
                    this.block.invoke(coroutineScope, event)
                }
            }
        }
    }
}
