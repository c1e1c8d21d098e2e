package com.calmedor.live.modules.live.ui.activity

import com.chuckerteam.chucker.internal.support.D_2
import com.drake.channel.H_2
import kotlinx.coroutines.CoroutineScope
import app.live.event.LiveUserEnterEvent

// 接收标签匹配的 LiveUserEnterEvent 事件并交给 block 处理
class EventTagCollector(private val tags: Array<out String>,private val block: suspend CoroutineScope.(event: Any) -> Unit) {
    suspend operator fun invoke(scope: CoroutineScope) {
        scope.apply {
            val iterator = D_2.JM()
            while (iterator.hasNext()) {
                val busEvent = iterator.next() as H_2<*>
                val event = busEvent.event
                if (event is LiveUserEnterEvent &&
                    (tags.isEmpty() || tags.contains(busEvent.tag))){
                    block(event)
                }
            }
        }
    }
}
