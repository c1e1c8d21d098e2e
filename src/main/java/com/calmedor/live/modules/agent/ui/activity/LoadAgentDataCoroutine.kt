/*
 * Loads the agent balance and store data in parallel on the IO dispatcher, then publishes the
 * balance and refreshes the store and the activity.
 */
package com.calmedor.live.modules.agent.ui.activity

import com.drake.channel.sendEvent
import com.drake.net.internal.NetDeferred
import events.BalanceChangedEvent
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.async
import store.StoreManager

internal suspend fun CoroutineScope.loadAgentData(activity: AgentActivity) {
    // The fresh SupervisorJob becomes each request's parent, so a failure does not cancel the
    // calling scope and instead surfaces at await.
    val agentBalanceDef = NetDeferred(async(Dispatchers.IO + SupervisorJob()) {
        postRequestForH2("/agent/balance")
    })
    val agentBalanceDef2 = NetDeferred(async(Dispatchers.IO + SupervisorJob()) {
        ProxyLoadRequest("/user/my_store")
    })
    activity.agentBalance = agentBalanceDef.await()
    val update = agentBalanceDef2.await()
    // Sent only after both awaits return.
    sendEvent(BalanceChangedEvent(activity.agentBalance?.balance))
    StoreManager.update(update)
    activity.updateCrystal()
}
