/*
 * Reads events from the channel, keeps RankingEvent payloads whose tag matches, and passes each to
 * block along with the scope.
 */
package com.calmedor.live.modules.invite.ui.activity

import kotlinx.coroutines.CoroutineScope
import stub.RankingEvent
import com.drake.channel.eventIterator

class RankingEventCollector(
    private val tags: Array<out String>,
    private val block: suspend (scope: CoroutineScope, it: RankingEvent) -> Unit
) {
    suspend fun collect(scope: CoroutineScope) {
        val iterator = eventIterator()
        while (iterator.hasNext()) {
            val message = iterator.next()
            val event = message.event as? RankingEvent ?: continue
            // An empty tags array accepts every tag, and block is awaited before the next message
            // is read.
            if (tags.isNotEmpty() && !tags.contains(message.tag)) continue
            block(scope, event)
        }
    }
}
