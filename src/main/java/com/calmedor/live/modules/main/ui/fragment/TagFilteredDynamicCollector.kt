package com.calmedor.live.modules.main.ui.fragment

import com.chuckerteam.chucker.internal.support.D_2
import com.drake.channel.H_2
import event.DynamicEvent
import kotlinx.coroutines.CoroutineScope

/** 接收指定标记的事件, 未指定标记时接收全部 */
class TagFilteredDynamicCollector(
    private vararg val tags: String,
    private val block: suspend CoroutineScope.(Any) -> Unit
) {
    /**
     * Drains every remaining element; each must be an H_2 or the cast throws.
     */
    suspend operator fun invoke(scope: CoroutineScope) {
        val iterator = D_2.JM()
        while (iterator.hasNext()) {
            val message = iterator.next() as H_2<*>
            val event = message.event
            if (event is DynamicEvent) {
                // With no tags every DynamicEvent passes, and block receives it typed as Any.
                if (tags.isEmpty() || tags.contains(message.tag)) {
                    scope.block(event)
                }
            }
        }
    }
}
