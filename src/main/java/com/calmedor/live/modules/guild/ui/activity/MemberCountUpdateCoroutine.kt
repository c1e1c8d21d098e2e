package com.calmedor.live.modules.guild.ui.activity

import guild.event.ApplyCountEvent

/**
 * Stores the event's count on the activity, then calls updateTabCount to refresh the tab.
 */
suspend fun GuildMemberApplyActivity.MemberCountUpdateCoroutine(h: ApplyCountEvent) {
    this@MemberCountUpdateCoroutine.count = h.count
    updateTabCount()
}
