package com.calmedor.live.modules.invite.ui.activity

import com.chuckerteam.chucker.internal.support.D_2
import kotlinx.coroutines.CoroutineScope
import stub.RankingEvent

class RankingEventCollector(
    private val tags: Array<out String>,
    private val block: suspend (scope: CoroutineScope, it: RankingEvent) -> Unit
) {
    suspend fun collect(scope: CoroutineScope) {
        val iterator = D_2.JM()
        while (iterator.hasNext()) {
            val message = iterator.next()
            // Skips events that are not RankingEvent. With empty tags every tag passes; otherwise
            // only listed tags reach block.
            val event = message.event as? RankingEvent ?: continue
            if (tags.isNotEmpty() && !tags.contains(message.tag)) continue
            block(scope, event)
        }
    }
}
