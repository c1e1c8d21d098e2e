/*
 * Sets the agent count label to the event list's size, also storing it in data when data and agent
 * exist.
 */
package com.calmedor.live.modules.agent.ui.activity

import com.calmedor.live.app.api.setFormattedText
import event.AgentEvents.AgentListEvent

internal fun AgentActivity.updateAgentCount(event: AgentListEvent) {
    val agentCount = event.list.size
    data?.agent?.count = agentCount
    setFormattedText(arrayOf<Any?>(agentCount.toString()), 1, "%s", "format(...)", binding.mBaseInfoLayout.mAgentCount)
}
