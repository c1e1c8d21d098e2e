/*
 * Reads channel events from eventIterator one at a time and passes each WalletPaymentChannelEvent
 * whose tag matches to block, together with the caller's scope. Each block call is awaited before
 * the next event is read, and events of other types are skipped.
 */
package com.calmedor.live.modules.wallet.ui.fragment

import app.event2.WalletPaymentChannelEvent
import kotlinx.coroutines.CoroutineScope
import com.drake.channel.eventIterator

internal class TaggedEventCollector4(
    private val tags: Array<String>,
    private val block: suspend (CoroutineScope, WalletPaymentChannelEvent) -> Unit
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // 逐个接收频道事件，按事件类型和标签过滤
        val iterator = eventIterator()
        while (iterator.hasNext()) {
            val cef = iterator.next()
            val event = cef.event
            if (event is WalletPaymentChannelEvent) {
                // An empty tags array accepts any tag. Otherwise the tag must be listed: tags
                // ["a"] lets tag "a" through and drops "b".
                if (tags.isEmpty() || tags.contains(cef.tag)) {
                    block(scope, event)
                }
            }
        }
    }
}
