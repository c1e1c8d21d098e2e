/*
 * Forwards the info carried by an agent info event to the activity.
 */
package com.calmedor.live.modules.agent.ui.activity

import events.AgentInfoEvent
import kotlinx.coroutines.CoroutineScope

private suspend fun CoroutineScope.handleAgentInfo(
    activity: AgentActivity,
    event: AgentInfoEvent,
) {
    activity.setAgentInfo(event.info)
}
