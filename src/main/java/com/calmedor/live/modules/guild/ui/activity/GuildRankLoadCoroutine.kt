/*
 * Fetches the current user's own guild ranking entry and fills the guild list screen's bottom bar
 * with it, hiding the bar when the user has no guild.
 */
package com.calmedor.live.modules.guild.ui.activity

import android.view.View
import com.drake.net.internal.NetDeferred
import com.calmedor.live.app.api.setFormattedText
import com.calmedor.live.base.utils.formatAsAmountWithSeparator
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.async
import guild.model.Guild

suspend fun CoroutineScope.GuildRankLoadCoroutine(activity: GuildListActivity) {
    // The response is stored on the activity before any view is touched, so activity.guild holds
    // the latest result even when the bar ends up hidden.
    activity.guild = NetDeferred(async(
        context = (Dispatchers.IO + SupervisorJob()),
        start = CoroutineStart.DEFAULT,
    ) { postRequest<Guild>("/guild/rank_mine") }).await()
    with(activity.binding) {
        val data = activity.guild
        // A null response or a guildId of zero or less counts as no guild, which hides the whole
        // bottom layout.
        if (data != null && data.guildId > 0) {
            mBottomLayout.visibility = View.VISIBLE
            setFormattedText(arrayOf<Any?>(data.sort.toString()), 1, "%s", "format(...)", mSort)
            mGuildImage.loadImage(data.faceUrl)
            mGuildName.text = data.guildName
            activity.binding.mGuildLevelImage.visibility =
                if (data.guildLevelImg.isNotBlank()) View.VISIBLE else View.GONE
            activity.binding.mGuildLevelImage.loadImage(data.guildLevelImg)
            setFormattedText(
                arrayOf<Any?>("ID: " + data.guildCode), 1, "%s", "format(...)", mGuildId
            )
            // The member count is formatted by formatAsAmountWithSeparator rather than shown as a
            // raw number.
            mGuildMemberCount.text = data.count.formatAsAmountWithSeparator()
        } else {
            mBottomLayout.visibility = View.GONE
        }
    }
}
