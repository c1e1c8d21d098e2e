/*
 * Fetches the agent balance with a POST on a background IO coroutine, then writes it into the
 * recharge dialog and asks the dialog to redraw it.
 */
package com.calmedor.live.modules.agent.dialog

import com.drake.net.internal.NetDeferred
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.async
import app.agent.model.AgentBalance

internal suspend fun CoroutineScope.loadBalance(dialog: AgentRechargeDialog) {
    val response = NetDeferred(
        async(Dispatchers.IO + SupervisorJob()) { postRequest<AgentBalance?>("/agent/balance") }
    ).await()
    // A null response falls back to 0.0 before the dialog redraws.
    dialog.balance = response?.balance ?: 0.0
    dialog.updateBalance()
}
