/*
 * Lifts a user's speaking ban in a room on the server, then shows a toast, swaps the user's menu
 * entries and sends a refresh event.
 */
package com.calmedor.live.modules.live.dialog

import com.drake.channel.sendEvent
import com.drake.net.Post
import com.calmedor.live.R
import kotlinx.coroutines.CoroutineScope
import events.RefreshEvent
import app.event3.ToastEvent

class UnbanSpeakCoroutine(
    private val dialog: UserCardDialog,
    private val roomId: String,
    private val userId: String,
) {
    suspend fun run(coroutineScope: CoroutineScope) {
        // If await throws, the toast, menu update and refresh are all skipped.
        coroutineScope.Post<Any?>("/room/cancelBanSpeak") {
            param("room_id", roomId)
            param("user_id", userId)
        }.await()

        sendEvent(ToastEvent(R.string.successfully_unbanned))
        // After unbanning, the menu offers "ban_speak" again instead of "un_ban_speak"
        dialog.vmUserDetails.updateData { details ->
            val menu = details.menu.toMutableList()
            // The contains check keeps ban_speak from being added twice if it is already there.
            if (!menu.contains("ban_speak")) {
                menu.add("ban_speak")
            }
            if (menu.contains("un_ban_speak")) {
                menu.remove("un_ban_speak")
            }
            details.menu = menu
        }
        sendEvent(RefreshEvent())
    }
}
