/*
 * Reads events from the channel and hands each ConversationTag event whose tag is in targetTags to
 * block; passing no tags accepts every tag.
 */
package com.calmedor.live.modules.main.ui.activity

import app.event3.ConversationTag
import kotlinx.coroutines.CoroutineScope
import com.drake.channel.eventIterator

suspend fun CoroutineScope.collectTaggedEvents(
    vararg targetTags: String,
    block: suspend CoroutineScope.(Any) -> Unit,
) {
    val iterator = eventIterator()
    while (iterator.hasNext()) {
        val tagged = iterator.next()
        val event = tagged.event
        if (event is ConversationTag && (targetTags.isEmpty() || tagged.tag in targetTags)) {
            block(event)
        }
    }
}
