/*
 * Reads channel events, keeps StubHolder payloads whose tag is in tags, and hands each to block
 * with the scope in arrival order.
 */
package com.calmedor.live.modules.invite.ui.activity

import kotlinx.coroutines.CoroutineScope
import stub.StubHolder
import com.drake.channel.eventIterator

class ShareEventCollector(
    private val tags: Array<out String>,
    private val block: suspend (scope: CoroutineScope, it: StubHolder) -> Unit
) {
    suspend fun collect(scope: CoroutineScope) {
        val iterator = eventIterator()
        while (iterator.hasNext()) {
            val message = iterator.next()
            val event = message.event as? StubHolder ?: continue
            // With no tags every StubHolder passes; otherwise message.tag must equal one of them.
            if (tags.isNotEmpty() && !tags.contains(message.tag)) continue
            block(scope, event)
        }
    }
}
