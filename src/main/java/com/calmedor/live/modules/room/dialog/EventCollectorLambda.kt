package com.calmedor.live.modules.room.dialog

import com.drake.channel.ChannelEvent
import event4.RoomMusicAddEvent
import kotlinx.coroutines.CoroutineScope
import com.drake.channel.eventIterator

// Hands every RoomMusicAddEvent whose tag is listed (or any tag when none are given) to block.
internal fun eventCollectorLambda01(
  tags: Array<out String>,
  block: suspend CoroutineScope.(RoomMusicAddEvent) -> Unit
): suspend CoroutineScope.() -> Unit = {
  val iterator = eventIterator()
  while (iterator.hasNext()) {
    // Anything the iterator yields that is not a ChannelEvent throws ClassCastException and ends
    // collection.
    val messageChannel = iterator.next() as ChannelEvent<*>
    if (messageChannel.event is RoomMusicAddEvent) {
      // No tags means no filtering. Otherwise the tag must equal a listed one.
      if (tags.isEmpty() || messageChannel.tag in tags) {
        block(this, messageChannel.event as RoomMusicAddEvent)
      }
    }
  }
}
