/*
 * Pulls a user onto the blacklist or cancels it, depending on status. It then mirrors the change
 * into the activity's view model permission and broadcasts a UserBlacklistEvent.
 */
package com.calmedor.live.modules.user.ui.activity

import com.drake.channel.sendEvent
import com.drake.net.Post
import kotlinx.coroutines.CoroutineScope
import app.events.UserBlacklistEvent

class BlacklistToggleTask(private val status: Boolean, private val activity: UserMoreActivity, private val userId: String): suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val url = if (status) "/user/pull_black" else "/user/cancel_black"
        val rsp = scope.Post<Any>(url) {
            param("from_uid", userId)
        }
        // If the request throws here, neither the view model nor the event is updated.
        rsp.await()

        activity.vm.updateData {
            // copy changes only black, using 1 for blacklisted and 0 otherwise.
            it.permission = it.permission.copy(black = if (status) 1 else 0)
        }
        sendEvent(UserBlacklistEvent(userId = userId, isBlacklisted = status))
    }
}
