package com.calmedor.live.modules.main.ui.fragment

import com.drake.channel.ChannelEvent
import app.event.EmojiEvent
import kotlinx.coroutines.CoroutineScope
import com.drake.channel.eventIterator

/**
 * Passes each EmojiEvent whose tag is listed, or every one when no tags are given.
 */
class TagFilteredEmojiCollector(
    private vararg val tags: String,
    private val block: suspend CoroutineScope.(Any) -> Unit
) {
    suspend operator fun invoke(scope: CoroutineScope) {
        val iterator = eventIterator()
        while (iterator.hasNext()) {
            // Every element must be an H_2, or this cast throws.
            val message = iterator.next() as ChannelEvent<*>
            val event = message.event
            if (event is EmojiEvent) {
                if (tags.isEmpty() || tags.contains(message.tag)) {
                    scope.block(event)
                }
            }
        }
    }
}
