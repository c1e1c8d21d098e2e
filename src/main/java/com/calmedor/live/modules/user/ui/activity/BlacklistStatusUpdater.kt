/*
 * Handles a blacklist event for the user details screen: only when the event names the user being
 * shown does it rewrite that user's black flag in the view model's data.
 */
package com.calmedor.live.modules.user.ui.activity

import app.chat.model2.UserInfoModel
import app.events.UserBlacklistEvent
import kotlinx.coroutines.CoroutineScope

// 更新黑名单状态
class BlacklistStatusUpdater(
    private val activity: UserDetailsActivity
) {
    suspend operator fun invoke(
        @Suppress("UNUSED_PARAMETER") scope: CoroutineScope,
        event: UserBlacklistEvent
    ) {
        if (activity.userId == event.userId) {
            activity.vm.updateData {
                applyBlacklistStatus(event, it)
            }
        }
    }

    companion object {
        private fun applyBlacklistStatus(
            event: UserBlacklistEvent,
            info: UserInfoModel
        ) {
            // Stored as 1 when blacklisted, else 0.
            info.permission.black = if (event.isBlacklisted) 1 else 0
        }
    }
}
