/*
 * Removes a member from the guild by posting their user id. It then broadcasts a MemberEvent,
 * sends a success toast and dismisses the given dialog. Those three steps run only if await
 * returns without throwing.
 */
package com.calmedor.live.modules.guild.dialog

import app.event3.ToastEvent
import com.drake.channel.sendEvent
import com.drake.net.Post
import com.calmedor.live.R
import event.MemberEvent
import kotlinx.coroutines.CoroutineScope

/**
 * 踢出成员
 */
suspend fun CoroutineScope.kickOutMember(userId: String, dialog: KickOutGuildDialog) {
    Post<Any>("/guild/remove_guild") {
        param("guild_uid", userId)
    }.await()
    sendEvent(MemberEvent(userId))
    sendEvent(ToastEvent(R.string.guild_member_kick_out_success))
    dialog.dismissSafe()
}
