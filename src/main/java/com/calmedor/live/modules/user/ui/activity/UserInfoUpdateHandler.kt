/*
 * Passes the user from every UserEditEvent to the edit activity's updateUserInfo, with no check on
 * user id.
 */
package com.calmedor.live.modules.user.ui.activity

import app.events.UserEditEvent
import kotlinx.coroutines.CoroutineScope

class UserInfoUpdateHandler(private val activity: UserEditActivity):suspend (CoroutineScope, UserEditEvent) -> Unit {
    override suspend fun invoke(scope: CoroutineScope, ddv: UserEditEvent) {
        activity.updateUserInfo(ddv.user)
    }
}
