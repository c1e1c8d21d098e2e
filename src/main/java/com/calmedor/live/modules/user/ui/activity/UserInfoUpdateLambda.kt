/*
 * Refreshes the user details screen with the user carried by each user edit event; the scope
 * argument is unused.
 */
package com.calmedor.live.modules.user.ui.activity

import app.events.UserEditEvent
import kotlinx.coroutines.CoroutineScope

// 收到用户信息事件后更新界面
class UserInfoUpdateLambda(private val activity: UserDetailsActivity) {
    
    suspend operator fun invoke(
        @Suppress("UNUSED_PARAMETER") context: CoroutineScope,
        event: UserEditEvent
    ) {
        val user = event.user
        activity.updateUserInfo(user)
    }
}
