package com.calmedor.live.modules.user.ui.activity

import app.events.UserBlacklistEvent
import kotlinx.coroutines.CoroutineScope
import com.drake.channel.eventIterator

class TaggedEventCollector(private val tags: Array<String>, private val block: suspend (CoroutineScope, Any?) -> Unit) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val iterator = eventIterator()
        // Forward every blacklist event whose tag matches; an empty tag list accepts all tags
        while (iterator.hasNext()) {
            val msg = iterator.next()
            // A matching tag alone is not enough: other event types are skipped. The block
            // receives the event, not the message wrapping it.
            if (msg.event is UserBlacklistEvent && (tags.isEmpty() || tags.contains(msg.tag))) block(scope, msg.event)
        }
    }
}
