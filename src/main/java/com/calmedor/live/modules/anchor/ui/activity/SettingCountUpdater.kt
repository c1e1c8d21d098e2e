/*
 * Copies admin totals and limits (type 1) or ban totals and limits (type 2) from a
 * MemberCountEvent into the activity's setting, then rebuilds the menu list.
 */
package com.calmedor.live.modules.anchor.ui.activity

import com.drake.brv.utils.models
import app.live.event.LiveEvents

class SettingCountUpdater(
    private val activity: LiveSettingActivity
) {
    fun update(event: LiveEvents.MemberCountEvent) {
        val setting = activity.data?.setting
        // Nothing happens while data or setting is null. Other event types still rebuild the list.
        if (setting != null) {
            if (event.type == 1) {
                setting.adminCount = event.total
                setting.adminMaxLimit = event.limit
            } else if (event.type == 2) {
                setting.banCount = event.total
                setting.banMaxLimit = event.limit
            }
            activity.binding.mRecyclerView.models = activity.getMenuList()
        }
    }
}
