/*
 * Reacts to any incoming Event by re-running AgentSettingActivity's agent loading.
 */
package com.calmedor.live.modules.agent.ui.activity

import events.Event
import kotlinx.coroutines.CoroutineScope

/**
 * 收到事件后重新加载代理信息。
 */
private suspend fun AgentSettingActivity.onAgentEvent(
    flow: CoroutineScope,
    event: Event,
) {
    loadAgent()
}
