/*
 * Reads the channel event iterator and runs the block for each AddAdminEvent, in the order
 * received.
 */
package com.calmedor.live.modules.anchor.ui.activity

import kotlinx.coroutines.CoroutineScope
import com.drake.channel.eventIterator

@kotlin.Suppress("NOTHING_TO_INLINE", "UNCHECKED_CAST", "USELESS_CAST", "KotlinRedundantDiagnosticSuppress")
private suspend inline fun CoroutineScope.collectAddAdminEvents(vararg tags: String, noinline block: suspend CoroutineScope.(app.events2.AddAdminEvent) -> Unit) {
  val iterator = eventIterator()
  while (iterator.hasNext()) {
    val message = iterator.next()
    val event = message.event
    if (event is app.events2.AddAdminEvent) {
      // With no tags given, every AddAdminEvent passes; otherwise the message tag must equal one
      // of them.
      if (tags.isEmpty() || tags.contains(message.tag)) {
        block.invoke(this, event)
      }
    }
  }
}
