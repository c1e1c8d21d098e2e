package com.calmedor.live.modules.room.dialog

import com.drake.channel.ChannelEvent
import event4.CacheStub
import kotlinx.coroutines.CoroutineScope
import com.drake.channel.eventIterator

// Hands every CacheStub event whose tag is listed (or any tag when none are given) to block.
internal fun tagEventCollectorLambda(
  tags: Array<out String>,
  block: suspend CoroutineScope.(CacheStub) -> Unit
): suspend CoroutineScope.() -> Unit = {
  val iterator = eventIterator()
  while (iterator.hasNext()) {
    // A non-ChannelEvent element throws ClassCastException and stops the loop.
    val messageChannel = iterator.next() as ChannelEvent<*>
    if (messageChannel.event is CacheStub) {
      // An empty tag list accepts every tag. Otherwise only exact matches pass.
      if (tags.isEmpty() || messageChannel.tag in tags) {
        block(this, messageChannel.event as CacheStub)
      }
    }
  }
}
