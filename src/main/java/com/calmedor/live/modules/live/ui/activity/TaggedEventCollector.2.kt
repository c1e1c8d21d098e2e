/*
 * Suspends while reading the channel library's event stream and runs block on each
 * LuckyGiftPrizesBatterEvent, imported here as TaggedChannelEvent, that passes the tag filter.
 */
package com.calmedor.live.modules.live.ui.activity

import app.live.event.LiveEvents.LuckyGiftPrizesBatterEvent as TaggedChannelEvent
import kotlinx.coroutines.CoroutineScope
import com.drake.channel.eventIterator

suspend fun CoroutineScope.collectTaggedEvents(
    vararg tags: String,
    block: suspend CoroutineScope.(TaggedChannelEvent) -> Unit
) {
    val iterator = eventIterator()
    while (iterator.hasNext()) {
        val msg = iterator.next()
        if (msg.event !is TaggedChannelEvent) continue
        // With no tags given every such event passes; otherwise its tag must equal one of them.
        // Because block runs inline, a slow block delays later events.
        if (tags.isNotEmpty() && msg.tag !in tags) continue
        block(msg.event as TaggedChannelEvent)
    }
}
