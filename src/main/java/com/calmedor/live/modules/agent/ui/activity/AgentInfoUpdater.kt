/*
 * Event handler extension that replaces TokenMerchantActivity's agentInfo with the payload of each
 * AgentInfoEvent.
 */
package com.calmedor.live.modules.agent.ui.activity

import events.AgentInfoEvent
import kotlinx.coroutines.CoroutineScope

/**
 * 处理代理信息事件：用事件携带的信息更新代理信息。
 */
private suspend fun TokenMerchantActivity.updateAgentInfo(
    flow: CoroutineScope,
    event: AgentInfoEvent,
) {
    this.agentInfo = event.info
}
