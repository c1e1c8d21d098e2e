package com.calmedor.live.modules.main.ui.activity

import app.event.ChatGroupInfoChangeEvent
import com.chuckerteam.chucker.internal.support.D_2
import com.drake.channel.H_2
import kotlinx.coroutines.CoroutineScope

class TaggedMessageEventCollector(private val tags: Array<out String?>, private val block: suspend CoroutineScope.(Any?) -> Unit) {
    suspend fun CoroutineScope.invoke() {
        val iterator = D_2.JM()
        while (iterator.hasNext()) {
            val message = iterator.next() as H_2
            // Only ChatGroupInfoChangeEvent reaches block. With no tags given every tag passes,
            // including null; otherwise the message tag must be listed.
            if (message.event is ChatGroupInfoChangeEvent && (tags.isEmpty() || tags.contains(message.tag))) block(message.event)
        }
    }
}
