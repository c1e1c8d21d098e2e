/*
 * Reads channel events in turn and runs the block for each WalletPaymentChannelEvent whose tag is
 * listed. An empty tag array accepts every such event, and events of other types are skipped.
 */
package com.calmedor.live.modules.wallet.ui.fragment

import app.event2.WalletPaymentChannelEvent
import kotlinx.coroutines.CoroutineScope
import com.drake.channel.eventIterator

internal class TaggedEventCollector3(
    private val tags: Array<out String>,
    private val block: suspend CoroutineScope.(Any) -> Unit,
) {
    suspend operator fun invoke(scope: CoroutineScope) {
        val iterator = eventIterator()
        while (iterator.hasNext()) {
            val message = iterator.next()
            val event = message.event
            if (event is WalletPaymentChannelEvent &&
                (tags.isEmpty() || message.tag in tags)
            ) {
                block(scope, event)
            }
        }
    }
}
