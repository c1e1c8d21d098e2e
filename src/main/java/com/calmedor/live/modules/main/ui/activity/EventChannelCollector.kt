/*
 * Reads channel messages one by one until the iterator has no next element, and passes each
 * message whose event is a PostKinesisEvent, and whose tag is listed when tags are given, to
 * block.
 */
package com.calmedor.live.modules.main.ui.activity

import app.event.PostKinesisEvent
import kotlinx.coroutines.CoroutineScope
import com.drake.channel.eventIterator

/**
 * 订阅以[tags]为标签的[PostKinesisEvent]消息并将消息数据传递给[block]执行；当tags为空时将获取所有标签的消息。
 * @param tags 若为空时将无论何种tag都将进行消息传递，否则只有tag包含在[tags]中时才会将消息传递给[block]。
 */
internal suspend fun <T> CoroutineScope.EventChannelCollector(vararg tags: String?, block: suspend CoroutineScope.(data: T) -> Unit) {
    val iterator = eventIterator()
    while (iterator.hasNext()) {
        val eventMsg = iterator.next()
        if (eventMsg.event is PostKinesisEvent) {
            if (tags.isEmpty() || (eventMsg.tag in tags)) {
                // Unchecked cast to T; block runs inline, so the next message is read only after
                // it returns.
                block.invoke(this, eventMsg.event as T)
            }
        }
    }
}
