package com.calmedor.live.common.dialog

import coinevent.CoinUpdateEvent
import kotlinx.coroutines.CoroutineScope

/** Refreshes the dialog's coin balance on each [CoinUpdateEvent]. */
class CoinUpdateHandler(
    private val dialog: WebPageDialog
) : suspend (CoroutineScope, CoinUpdateEvent) -> Unit {

    override suspend fun invoke(scope: CoroutineScope, event: CoinUpdateEvent) {
        // The event's fields are ignored, and every update calls updateCoin again.
        dialog.updateCoin()
    }
}
