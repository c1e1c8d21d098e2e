/*
 * Carries edited guild info either to the view model, wrapped with code 24, or into a dashboard's
 * guild text fields.
 */
package com.calmedor.live.modules.guild.ui.activity

import com.calmedor.live.modules.anchor.ui.fragment.PageRefreshDispatcher
import guild.event.GuildInfoModel
import guild.model.AgentDashboard

suspend fun GuildMasterActivity.GuildInfoUpdateCoroutine(info: GuildInfoModel) {
    vm.updateData(PageRefreshDispatcher(info,24))
}

fun applyGuildInfo(
    info: GuildInfoModel,
    dashboard: AgentDashboard
) {
    // Null fields become empty strings; with no guild on the dashboard, all three assignments are
    // skipped.
    dashboard.guild?.name = info.name ?: ""
    dashboard.guild?.introduction = info.introduction ?: ""
    dashboard.guild?.notification = info.notification ?: ""
}
