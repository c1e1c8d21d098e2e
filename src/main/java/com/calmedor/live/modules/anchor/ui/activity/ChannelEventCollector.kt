package com.calmedor.live.modules.anchor.ui.activity

import com.chuckerteam.chucker.internal.support.D_2
import kotlinx.coroutines.CoroutineScope

class ChannelEventCollector(
    private val tags: Array<String>,
    private val block: suspend CoroutineScope.(LiveEvents.MemberCountEvent) -> Unit
) {
    suspend fun collect(scope: CoroutineScope) {
        val channel = D_2.JM()
        while (channel.hasNext()) {
            val msg = channel.next()
            val event = msg.event
            if (event is LiveEvents.MemberCountEvent) {
                // An empty tag array accepts every MemberCountEvent; otherwise only messages whose
                // tag is listed reach the block.
                if (tags.isEmpty() || tags.contains(msg.tag)) {
                    scope.block(event)
                }
            }
        }
    }
}
