package com.calmedor.live.modules.room.dialog

import com.chuckerteam.chucker.internal.support.D_2
import com.drake.channel.ChannelEvent
import event4.CacheStub
import kotlinx.coroutines.CoroutineScope

// Hands every CacheStub event whose tag is listed (or any tag when none are given) to block.
internal fun tagEventCollectorLambda(
  tags: Array<out String>,
  block: suspend CoroutineScope.(CacheStub) -> Unit
): suspend CoroutineScope.() -> Unit = {
  val iterator = D_2.JM()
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
