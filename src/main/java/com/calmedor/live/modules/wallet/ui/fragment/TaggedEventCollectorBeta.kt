package com.calmedor.live.modules.wallet.ui.fragment

import com.chuckerteam.chucker.internal.support.D_2
import app.event2.RefreshBillHistoryEvent
import kotlinx.coroutines.CoroutineScope

internal class TaggedEventCollectorBeta(
    private val tags: Array<String>,
    private val block: suspend (CoroutineScope, RefreshBillHistoryEvent) -> Unit
) : suspend (CoroutineScope) -> Unit {
    /**
     * Only RefreshBillHistoryEvent values reach block; other event types are skipped.
     */
    override suspend fun invoke(scope: CoroutineScope) {
        // 逐个接收频道事件，按事件类型和标签过滤
        val iterator = D_2.JM()
        while (iterator.hasNext()) {
            val cef = iterator.next()
            val event = cef.event
            if (event is RefreshBillHistoryEvent) {
                // An empty tags array accepts every tag.
                if (tags.isEmpty() || tags.contains(cef.tag)) {
                    block(scope, event)
                }
            }
        }
    }
}
