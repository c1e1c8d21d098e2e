package com.calmedor.live.modules.room.dialog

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
    val messageChannel = iterator.next()
    if (messageChannel.event is CacheStub) {
      // An empty tag list accepts every tag. Otherwise only exact matches pass.
      if (tags.isEmpty() || messageChannel.tag in tags) {
        block(this, messageChannel.event as CacheStub)
      }
    }
  }
}
