/*
 * Applies a follow event to the conversation's loaded user through updateData, writing the new
 * follow status and, on status 0, clearing friends.
 */
package com.calmedor.live.modules.main.ui.fragment

import app.chat.model2.UserInfoModel
import app.events.UserFollowEvent
import kotlinx.coroutines.CoroutineScope

class UserFollowUpdateAction(val fragment: ChatConversationFragment) {
    suspend operator fun invoke(scope: CoroutineScope, event: UserFollowEvent) {
        val peerId = fragment.vm.user.value?.userId

        // Null or blank user ids are skipped, so an event is applied only when its userId matches
        // a real loaded user id.
        if (peerId != null && peerId.isNotBlank() && event.userId == peerId) {
            fragment.vm.updateData { user: UserInfoModel -> updateUserFollowStatus(event, user) }
        }
    }

    companion object {
        /**
         * A non-zero status only sets follow; status 0 also replaces permission with a copy whose
         * friends is 0.
         */
        private fun updateUserFollowStatus(event: UserFollowEvent, user: UserInfoModel) {
            user.follow = event.status
            // Unfollowing resets the fourth permission flag
            if (event.status == 0) {
                user.permission = user.permission.copy(friends = 0)
            }
        }
    }
}
