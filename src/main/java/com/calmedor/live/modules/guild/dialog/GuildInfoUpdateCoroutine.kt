/*
 * Saves the dialog's guild info on the server, and only after the request completes does it show a
 * success toast, broadcast the new values, dismiss the dialog and then run its callback.
 */
package com.calmedor.live.modules.guild.dialog

import com.drake.channel.sendEvent
import com.drake.net.Post
import com.calmedor.live.R
import events.GuildInfoModel
import kotlinx.coroutines.CoroutineScope
import app.event3.ToastEvent

class GuildInfoUpdateCoroutine(private val dialog: GuildInfoDialog) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(coroutineScope: CoroutineScope) {
        coroutineScope.Post<String>("/guild/change_guild_info") {
            // The guild name is only sent when one was entered
            if (!dialog.name.isNullOrBlank()) {
                param("guild_name", dialog.name)
            }
            param("introduction", dialog.introduction)
            param("notification", dialog.notification)
        }.await()
        sendEvent(ToastEvent(R.string.change_success))
        // The event carries the dialog's name even when it was blank and not sent.
        sendEvent(GuildInfoModel(dialog.name, dialog.introduction, dialog.notification))
        dialog.dismissSafe()
        dialog.callback?.invoke()
    }
}
