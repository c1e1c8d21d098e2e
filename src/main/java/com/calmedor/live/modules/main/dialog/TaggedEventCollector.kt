/*
 * Walks the event channel and runs the block for each MessageEvent whose tag is among the given
 * tags, or for every MessageEvent when no tags are given.
 */
package com.calmedor.live.modules.main.dialog

import app.event.MessageEvent
import kotlinx.coroutines.CoroutineScope
import com.drake.channel.eventIterator

suspend fun CoroutineScope.TaggedEventCollector(
  vararg tags: String,
  block: suspend CoroutineScope.(event: MessageEvent) -> Unit
) {
  val iterator = eventIterator()
  while (iterator.hasNext()) {
    val msg = iterator.next()
    val event = msg.event
    if (event is MessageEvent && (tags.isEmpty() || tags.contains(msg.tag))) {
      block(this, event)
    }
  }
}
