package com.calmedor.live.modules.live.dialog

import event4.LiveManageAdminEvent
import kotlinx.coroutines.CoroutineScope

/** Refreshes the dialog's page list when the event arrives. */
class RefreshPageCoroutine(private val dialog: LiveAdminDialog) :
    suspend (CoroutineScope, LiveManageAdminEvent) -> Unit {

    override suspend fun invoke(scope: CoroutineScope, event: LiveManageAdminEvent) {
        // Does nothing once the binding is gone. The event's contents are not read.
        dialog.binding?.mPageRefreshLayout?.refresh()
    }
}
