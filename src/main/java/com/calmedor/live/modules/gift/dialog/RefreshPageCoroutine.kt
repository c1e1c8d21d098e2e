/*
 * Refreshes the list dialog's page whenever a bus event arrives, and does nothing while its
 * binding is null.
 */
package com.calmedor.live.modules.gift.dialog

import app.dependency.BusEvent
import kotlinx.coroutines.CoroutineScope

class RefreshPageCoroutine(private val dialog: RedEnvelopeListDialog) :
    suspend (CoroutineScope, BusEvent) -> Unit {
    override suspend fun invoke(p1: CoroutineScope, p2: BusEvent) {
        var it = dialog.binding;
        it?.mPageRefreshLayout?.refresh();
    }
}
