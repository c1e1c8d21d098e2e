/*
 * Sends a join request for one guild on the IO dispatcher, waits for it, then shows a success
 * toast, runs the optional callback and restyles the activity's join button. These follow-up steps
 * run only after the request succeeds.
 */
package com.calmedor.live.modules.guild.ui.activity

import com.drake.channel.sendEvent
import com.drake.net.internal.NetDeferred
import com.calmedor.live.R
import app.event3.ToastEvent
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.async

/**
 * Sends the join request for a guild, then notifies the user and refreshes the join button.
 */
class GuildApplier(
    private val callback: (() -> Unit)?,
    private val activity: GuildPageActivity,
    private val guildId: Long
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val deferred = NetDeferred(
            scope.async(
                Dispatchers.IO + SupervisorJob(),
                block = {
                    postRequest<Any>("/guild/apply_guild") { param("guild_id", guildId) }
                }
            )
        )
        // If the request fails, await throws, so the toast, callback and button update are all
        // skipped.
        deferred.await()
        sendEvent(ToastEvent(R.string.guild_apply_success))
        callback?.invoke()
        activity.setJoinBtnStyle()
    }
}
