/*
 * Reads channel events and forwards each ConversationsChangedEvent whose tag is accepted to the
 * block together with the given scope. All other event types are skipped.
 */
package com.calmedor.live.modules.main.ui.fragment

import com.drake.channel.ChannelEvent
import kotlinx.coroutines.CoroutineScope
import com.drake.channel.eventIterator

class TaggedEventCollector5(
    private val tags: Array<out String?>, private val block: suspend (CoroutineScope, Any) -> Unit
) {
    suspend operator fun invoke(scope: CoroutineScope) = collect(scope)

    // Passes each matching event on; an empty tag list accepts every tag.
    suspend fun collect(scope: CoroutineScope) {

        val iterator = eventIterator()
        while (iterator.hasNext()) {
            // The cast to ChannelEvent exposes both the payload and its tag for the checks below.
            val message = iterator.next() as ChannelEvent<*>
            var event = message.event
            if (event is ConversationEvents.ConversationsChangedEvent) {
                // For example, if tags holds only "home", an event tagged null is skipped. With an
                // empty tags array the same event would be forwarded.
                if (tags.isEmpty() || tags.contains(message.tag)) {
                    block.invoke(scope, event)
                }
            }
        }

    }


}
