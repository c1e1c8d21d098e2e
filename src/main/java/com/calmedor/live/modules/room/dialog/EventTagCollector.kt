/*
 * Reads the global event channel and hands each RoomMusicPlayEvent whose tag matches to a suspend
 * callback, together with the caller's scope.
 */
package com.calmedor.live.modules.room.dialog

import event4.RoomMusicPlayEvent
import kotlinx.coroutines.CoroutineScope
import com.drake.channel.eventIterator

/**
 * 用于从全局消息中按 tag 归集指定事件，未指定 tag 时监听所有标签。
 */
private class EventTagCollector(
    private val tags: Array<out String>,
    private val block: suspend (coroutineScope: CoroutineScope, data: Any) -> Unit
) {
    suspend fun collect(scope: CoroutineScope) {
        val iterator = eventIterator()
        while (iterator.hasNext()) {
            val message = iterator.next()
            val data = message.event
            // Every other event type is skipped, so block only ever receives a RoomMusicPlayEvent
            // even though its parameter is typed Any.
            if (data !is RoomMusicPlayEvent) continue
            // An empty tags array accepts a message with any tag.
            if (tags.isEmpty() || message.tag in tags) {
                block(scope, data)
            }
        }
    }
}
