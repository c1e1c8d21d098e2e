/*
 * Applies a follow-status event to the user loaded in the user-details view model, but only when
 * the event's userId matches that user's non-blank id.
 */
package com.calmedor.live.modules.user.ui.activity

import app.events.UserFollowEvent
import kotlinx.coroutines.CoroutineScope
import app.chat.model2.UserInfoModel

class FollowStatusCollector(private val activity: UserDetailsActivity) {

    suspend fun invoke(scope: CoroutineScope, event: UserFollowEvent) {
        val value = activity.vm.user.value

        if (value?.userId.isNullOrBlank()) return

        if (event.userId == value?.userId) {
            activity.vm.updateData {
                applyFollowStatus(event, it)
            }
        }

    }

    companion object {
        /**
         * A status of 0 also resets permission.friends to 0 through copy; any other status only
         * sets follow.
         */
        fun applyFollowStatus(event: UserFollowEvent, user: UserInfoModel) {
            user.follow = event.status
            if (event.status == 0) {
                user.permission = user.permission.copy(friends = 0)
            }
        }
    }
}
