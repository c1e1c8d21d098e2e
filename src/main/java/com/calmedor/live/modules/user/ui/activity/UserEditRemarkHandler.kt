/*
 * Updates the edit screen's remark when the event's userId matches the UserInfoModel given at
 * construction, and does nothing otherwise; the match never reads the user from the activity.
 */
package com.calmedor.live.modules.user.ui.activity

import app.events.UserRemarkEvent
import kotlinx.coroutines.CoroutineScope
import app.chat.model2.UserInfoModel

class UserEditRemarkHandler(private val user: UserInfoModel, private val activity: UserEditActivity) : suspend (CoroutineScope, UserRemarkEvent) -> Unit {
    override suspend fun invoke(scope: CoroutineScope, er: UserRemarkEvent) {
        if (er.userId == user.userId) {
            activity.updateUserRemark(er.data)
        }
    }
}
