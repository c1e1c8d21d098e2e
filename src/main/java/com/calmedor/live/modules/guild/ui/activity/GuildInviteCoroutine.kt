/*
 * Posts a guild join invitation for one user, then shows a success toast and runs the callback.
 */
package com.calmedor.live.modules.guild.ui.activity

import app.event3.ToastEvent
import com.drake.channel.sendEvent
import com.drake.net.internal.NetDeferred
import com.calmedor.live.R
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.async

suspend fun CoroutineScope.GuildInviteCoroutine(
    callback: () -> Unit,
    userId: String
) {
    // A fresh SupervisorJob becomes the parent, so the request is not a child of this scope's job.
    // A failure reaches the caller only through await, which rethrows it, so the toast and
    // callback are skipped.
    NetDeferred(async(
        context = (Dispatchers.IO + SupervisorJob()),
        start = CoroutineStart.DEFAULT,
    ) {
        PostRequestCoroutine3(
            "/guild/invite_join_guild",
            null,
        ) {
            param("user_id", userId)
        }
    }).await()
    sendEvent(ToastEvent(R.string.invite_success))
    callback()
}
