/*
 * Reads channel events and runs block for each EmojiEvent whose tag is accepted. An empty tag list
 * accepts every tag, and other event types are ignored.
 */
package com.calmedor.live.modules.main.ui.fragment

import app.event.EmojiEvent
import kotlinx.coroutines.CoroutineScope
import com.drake.channel.eventIterator

class TagFilteredEmojiCollector(
    private vararg val tags: String,
    private val block: suspend CoroutineScope.(Any) -> Unit
) {
    suspend operator fun invoke(scope: CoroutineScope) {
        val iterator = eventIterator()
        while (iterator.hasNext()) {
            val message = iterator.next()
            val event = message.event
            if (event is EmojiEvent) {
                // The tag must match a listed tag exactly.
                if (tags.isEmpty() || tags.contains(message.tag)) {
                    scope.block(event)
                }
            }
        }
    }
}
