/*
 * Posts to the agent balance path on an IO coroutine, awaits the parsed result and passes its
 * balance, or null, to the dialog.
 */
package com.calmedor.live.modules.agent.dialog

import com.drake.net.internal.NetDeferred
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.async

/**
 * 获取余额
 */
suspend fun CoroutineScope.fetchBalance(
    dialog: AgentAmountDialog
) {
    val agentBalance = NetDeferred(async(Dispatchers.IO + SupervisorJob()) {
        postBalanceRequest("/agent/balance")
    }).await()
    dialog.updateBalance(agentBalance?.balance)
}
