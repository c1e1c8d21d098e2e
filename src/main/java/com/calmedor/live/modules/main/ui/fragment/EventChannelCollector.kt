package com.calmedor.live.modules.main.ui.fragment

import com.chuckerteam.chucker.internal.support.D_2
import com.calmedor.live.modules.main.ui.fragment.PageLoadEvent
import kotlinx.coroutines.CoroutineScope

suspend fun CoroutineScope.collectEvents(
    channelTags: Array<String>,
    block: suspend CoroutineScope.(Any) -> Unit
) {
    val rawEvents = D_2.JM()
    while (rawEvents.hasNext()) {
        val event = rawEvents.next()
        // An empty tag array accepts every tag. Only PageLoadEvent payloads reach the block.
        if (event.event is PageLoadEvent && (channelTags.isEmpty() || channelTags.contains(event.tag))) {
            block.invoke(this@collectEvents, event.event)
        }
    }
}
