/*
 * When an agent log event's key equals the withdraw log fragment's key, copies the event's keyword
 * and date filters onto it. It then shows the page's loading state.
 */
package com.calmedor.live.modules.agent.ui.fragment

import event.AgentLogEvent

class KeyChangeReloader(private val fragment: AgentWithdrawLogFragment) {
    fun onAgentLog(event: AgentLogEvent) {
        if (fragment.key == event.key) {
            fragment.keywords = event.params.keywords
            fragment.startTime = event.params.startTime
            fragment.endTime = event.params.endTime
            fragment.binding.mPageRefreshLayout.showLoading()
        }
    }
}
