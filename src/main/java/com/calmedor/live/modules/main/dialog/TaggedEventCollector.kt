package com.calmedor.live.modules.main.dialog

import com.chuckerteam.chucker.internal.support.D_2
import app.event.MessageEvent
import kotlinx.coroutines.CoroutineScope

suspend fun CoroutineScope.TaggedEventCollector(
  vararg tags: String,
  block: suspend CoroutineScope.(event: MessageEvent) -> Unit
) {
  val iterator = D_2.JM()
  while (iterator.hasNext()) {
    val msg = iterator.next()
    val event = msg.event
    // Passing no tags accepts every MessageEvent; other event types are always skipped.
    if (event is MessageEvent && (tags.isEmpty() || tags.contains(msg.tag))) {
      block(this, event)
    }
  }
}
