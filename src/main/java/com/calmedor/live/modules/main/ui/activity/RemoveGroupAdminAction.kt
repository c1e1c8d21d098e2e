/*
 * Asks the server to remove a user as admin of the activity's group. The callback runs only after
 * the request completes.
 */
package com.calmedor.live.modules.main.ui.activity

import com.drake.net.Post
import kotlinx.coroutines.CoroutineScope

internal suspend fun CoroutineScope.removeGroupAdmin(
    activity: ChatGroupAdminListActivity,
    userId: String,
    callback: () -> Unit,
) {
    Post<Any>("/im_group_ctrl/removeAdmin") {
        param("im_group_id", activity.v2TIMGroupInfo!!.groupID)
        param("user_id", userId)
    }.await()
    callback()
}
