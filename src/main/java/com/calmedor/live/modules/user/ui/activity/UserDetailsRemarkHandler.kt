/*
 * Passes a remark event to the details screen only when its userId equals the activity's userId,
 * and ignores remarks for other users.
 */
package com.calmedor.live.modules.user.ui.activity

import app.events.UserRemarkEvent
import kotlinx.coroutines.CoroutineScope

class UserDetailsRemarkHandler(private val activity: UserDetailsActivity) : suspend (CoroutineScope, UserRemarkEvent) -> Unit {
    override suspend fun invoke(scope: CoroutineScope, er: UserRemarkEvent) {
        if (er.userId == activity.userId) {
            activity.updateUserRemark(er.data)
        }
    }
}
