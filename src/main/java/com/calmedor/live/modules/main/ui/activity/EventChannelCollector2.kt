package com.calmedor.live.modules.main.ui.activity

import app.event.C2CRelationApplyEvent
import com.chuckerteam.chucker.internal.support.D_2
import kotlinx.coroutines.CoroutineScope

class EventChannelCollector2(
    private val tags: Array<out String>,
    private val block: suspend (scope: CoroutineScope, data: Any) -> Unit
) {

    suspend fun collect(scope: CoroutineScope) {
        val iterator = D_2.JM()
        while (iterator.hasNext()) {
            val msg = iterator.next()
            // Only C2CRelationApplyEvent messages reach block. An empty tags array accepts any
            // tag; otherwise msg.tag must be listed.
            if (msg.event is C2CRelationApplyEvent) {
                if (tags.isEmpty() || tags.contains(msg.tag)) {
                    block(scope, msg.event)
                }
            }
        }
    }
}
