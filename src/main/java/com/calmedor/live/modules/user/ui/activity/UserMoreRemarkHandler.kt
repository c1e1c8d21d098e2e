/*
 * Passes a remark event to the more screen when its userId matches the view model's current user
 * id; a null or blank current id drops every event.
 */
package com.calmedor.live.modules.user.ui.activity

import app.events.UserRemarkEvent
import kotlinx.coroutines.CoroutineScope

class UserMoreRemarkHandler(private val activity: UserMoreActivity) : suspend (CoroutineScope, UserRemarkEvent) -> Unit {
    override suspend fun invoke(scope: CoroutineScope, er: UserRemarkEvent){
        val userId = activity.vm.user.value?.userId
        if (!userId.isNullOrBlank() && er.userId == userId) {
            activity.updateUserRemark(er.data)
        }
    }
}
