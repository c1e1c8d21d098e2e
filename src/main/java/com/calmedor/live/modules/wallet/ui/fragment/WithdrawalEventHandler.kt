/*
 * Starts a withdrawal on the fragment only when the event type is exactly WITHDRAWAL; any other
 * type is ignored.
 */
package com.calmedor.live.modules.wallet.ui.fragment

import app.event2.OperateEvent
import kotlinx.coroutines.CoroutineScope

object WithdrawalEventHandler {
    suspend fun CoroutineScope.handle(
        fragment: WithdrawalFragment,
        event: OperateEvent
    ) {
        if (event.type == "WITHDRAWAL"){
            fragment.startWithdrawal()
        }
    }
}
