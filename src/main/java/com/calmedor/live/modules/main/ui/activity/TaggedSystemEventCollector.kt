package com.calmedor.live.modules.main.ui.activity

import com.chuckerteam.chucker.internal.support.D_2
import com.drake.channel.H_2
import kotlinx.coroutines.CoroutineScope
import app.event3.EmptyHolder

class TaggedSystemEventCollector(private val tags: Array<out String?>, private val block: suspend CoroutineScope.(Any?) -> Unit) {
    suspend fun CoroutineScope.invoke() {
        val iterator = D_2.JM()
        while (iterator.hasNext()) {
            val message = iterator.next() as H_2
            // Only EmptyHolder events reach block. An empty tags array accepts every tag;
            // otherwise the message tag must be listed.
            if (message.event is EmptyHolder && (tags.isEmpty() || tags.contains(message.tag))) block(message.event)
        }
    }
}
