/*
 * Responds to a RefreshEvent by putting the ProxySettingsActivity's page refresh layout into its
 * full-page loading state.
 */
package com.calmedor.live.modules.agent.ui.activity

import event.AgentEvents
import kotlinx.coroutines.CoroutineScope

suspend fun CoroutineScope.UploadSignatureRequest(
    activity: ProxySettingsActivity,
    event: AgentEvents.RefreshEvent
){
    // 显示整页 Loading
    activity.binding.mPageRefreshLayout.showLoading()
}
