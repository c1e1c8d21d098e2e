package com.calmedor.live.modules.room.dialog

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
    val messageChannel = iterator.next()
    if (messageChannel.event is RoomMusicAddEvent) {
      // No tags means no filtering. Otherwise the tag must equal a listed one.
      if (tags.isEmpty() || messageChannel.tag in tags) {
        block(this, messageChannel.event as RoomMusicAddEvent)
      }
    }
  }
}
