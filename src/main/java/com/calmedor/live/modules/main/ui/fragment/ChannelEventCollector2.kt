package com.calmedor.live.modules.main.ui.fragment

import com.drake.channel.ChannelEvent
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.channels.ChannelIterator
import com.drake.channel.eventIterator

// Passes every bus event of this type whose tag matches (or any tag, if none given) to block.
suspend fun CoroutineScope.channelEventCollector2(
  vararg tags: String,
  block: suspend CoroutineScope.(app.event.MessageEvent2) -> Unit
) {
  val iterator: ChannelIterator<*> = eventIterator()
  // hasNext suspends until an event arrives, and the loop ends only when the channel closes or the
  // scope is cancelled.
  while (iterator.hasNext()) {
    val globalEventData = iterator.next() as ChannelEvent<*>
    val event = globalEventData.event
    // Events of any other type are skipped.
    if (event is app.event.MessageEvent2) {
      if (tags.isEmpty() || tags.contains(globalEventData.tag)) {
        block(event)
      }
    }
  }
}
