/*
 * Copies the agent list event's size into the stored count and label, then binds the list.
 */
package com.calmedor.live.modules.agent.ui.activity

import com.drake.brv.utils.models
import event.AgentEvents.AgentListEvent

fun AgentSettingActivity.updateAgentCount(it: AgentListEvent) {
    data?.agent?.count = it.list.size
    binding.mAgentCount.text = it.list.size.toString()
    binding.mAgentList.models = it.list
}
