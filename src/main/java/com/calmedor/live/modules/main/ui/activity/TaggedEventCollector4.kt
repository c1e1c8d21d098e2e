package com.calmedor.live.modules.main.ui.activity

import app.event3.ConversationTag
import com.chuckerteam.chucker.internal.support.D_2
import kotlinx.coroutines.CoroutineScope

suspend fun CoroutineScope.collectTaggedEvents(
    vararg targetTags: String,
    block: suspend CoroutineScope.(Any) -> Unit,
) {
    val iterator = D_2.JM()
    while (iterator.hasNext()) {
        val tagged = iterator.next()
        val event = tagged.event
        // Only ConversationTag events pass. With no tags given, any tag matches. Otherwise the tag
        // must equal a listed one.
        if (event is ConversationTag && (targetTags.isEmpty() || tagged.tag in targetTags)) {
            block(event)
        }
    }
}
