package com.calmedor.live.modules.guild.ui.fragment

import com.chuckerteam.chucker.internal.support.D_2
import com.drake.channel.H_2
import event.ApplyEvent
import kotlinx.coroutines.CoroutineScope

/**
 * Runs block once per matching ApplyEvent, in iteration order, on the caller's coroutine.
 */
suspend fun CoroutineScope.collectApplyEvents(
    tags: Array<String>,
    block: suspend CoroutineScope.(ApplyEvent) -> Unit
) {
    val iterator = D_2.JM()
    while (iterator.hasNext()) {
        val message = iterator.next() as H_2
        if (message.event is ApplyEvent) {
            // An empty tag list accepts every event
            if (tags.isEmpty() || message.tag in tags) {
                block(this, message.event as ApplyEvent)
            }
        }
    }
}
