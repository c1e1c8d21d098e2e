/*
 * Applies an edited GuildInfoModel to the activity by writing name, introduction and notification
 * into its cached guild data and refreshing the name and introduction views.
 */
package com.calmedor.live.modules.guild.ui.activity

import android.widget.TextView
import events.GuildInfoModel
import kotlinx.coroutines.CoroutineScope

/**
 * Copies edited guild info into the activity's cached guild data and header views.
 */
class GuildInfoUpdater(
    private val activity: GuildMemberActivity
) : suspend (CoroutineScope, GuildInfoModel) -> Unit {
    override suspend fun invoke(scope: CoroutineScope, info: GuildInfoModel) {
        // If data or guild is null, the cached fields are left alone but the views below are still
        // updated. Null text becomes an empty string.
        activity.data?.guild?.name = info.name ?: ""
        activity.data?.guild?.introduction = info.introduction ?: ""
        activity.data?.guild?.notification = info.notification ?: ""
        val nameView: TextView = activity.binding.mName
        nameView.text = info.name ?: ""
        val introductionView: TextView = activity.binding.mIntroduction
        introductionView.text = info.introduction ?: ""
    }
}
