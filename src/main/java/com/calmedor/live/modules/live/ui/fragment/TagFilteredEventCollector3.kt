package com.calmedor.live.modules.live.ui.fragment

import com.drake.channel.ChannelEvent
import app.live.event.LivePlatformBannerEvent
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.channels.ChannelIterator
import com.drake.channel.eventIterator

/**
 * Collects channel events of type [LivePlatformBannerEvent] and passes each accepted one to [block].
 *
 * @param tags Tags to accept. If the event's tag is one of them, the event is processed.
 *             If empty, events with any tag are processed.
 * @param block Suspend function to process each accepted event
 */
public suspend fun CoroutineScope.TagFilteredEventCollector3(
  tags: Array<String>,
  block: suspend CoroutineScope.(LivePlatformBannerEvent) -> Unit) {
  val iterator: ChannelIterator<*> = eventIterator()
  // Loops until the channel reports no more elements; every message must be a ChannelEvent or the cast
  // throws.
  while (iterator.hasNext()) {
    val message = iterator.next() as ChannelEvent<*>
    // Events of any other type are skipped without stopping collection.
    val event = message.event as? LivePlatformBannerEvent ?: continue

    if (tags.isEmpty() || tags.contains(message.tag)) {
      block(this@TagFilteredEventCollector3, event)
    }
  }
}
