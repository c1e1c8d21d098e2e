package com.calmedor.live.modules.main.ui.fragment

import com.chuckerteam.chucker.internal.support.D_2
import com.drake.channel.H_2
import app.event.EmojiEvent
import kotlinx.coroutines.CoroutineScope

/**
 * Passes each EmojiEvent whose tag is listed, or every one when no tags are given.
 */
class TagFilteredEmojiCollector(
    private vararg val tags: String,
    private val block: suspend CoroutineScope.(Any) -> Unit
) {
    suspend operator fun invoke(scope: CoroutineScope) {
        val iterator = D_2.JM()
        while (iterator.hasNext()) {
            // Every element must be an H_2, or this cast throws.
            val message = iterator.next() as H_2<*>
            val event = message.event
            if (event is EmojiEvent) {
                if (tags.isEmpty() || tags.contains(message.tag)) {
                    scope.block(event)
                }
            }
        }
    }
}
