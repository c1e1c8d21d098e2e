/*
 * Responds to a ProxyEvent by switching the ProxySettingsActivity's page refresh layout into its
 * full-page loading state.
 */
package com.calmedor.live.modules.agent.ui.activity

import event.AgentEvents
import kotlinx.coroutines.CoroutineScope

suspend fun CoroutineScope.FileValidateRequest(
    activity: ProxySettingsActivity,
    event: AgentEvents.ProxyEvent
){
    // 显示整页 Loading
    activity.binding.mPageRefreshLayout.showLoading()
}
