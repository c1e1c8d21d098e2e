/*
 * Consumes events from the channel iterator and passes each MemberEvent whose tag is listed in
 * tags to block. Other event types are skipped, and an empty tags array accepts every tag. Because
 * block suspends inline, the next event is read only after it returns.
 */
package com.calmedor.live.modules.guild.ui.activity

import event.MemberEvent
import kotlinx.coroutines.CoroutineScope
import com.drake.channel.eventIterator

/**
 * 过滤事件采集器
 * @param tags 要过滤的消息标签列表，为空时不过滤
 * @param block 事件处理函数
 */
suspend inline fun CoroutineScope.signalATagCollector(
	tags: Array<String>,
	crossinline block: suspend CoroutineScope.(MemberEvent) -> Unit
) {
	val iterator = eventIterator()
	while (iterator.hasNext()) {
		val msg = iterator.next()
		val event = msg.event

		if (event is MemberEvent) {
			// 标签列表为空时接收全部事件
			if (tags.isNotEmpty() && !tags.contains(msg.tag)) {
				continue
			}
			block(event)
		}
	}
}
