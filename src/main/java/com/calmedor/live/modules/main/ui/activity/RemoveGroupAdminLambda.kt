/*
 * Asks the server to remove a member's admin role in the activity's group on the IO dispatcher,
 * then invokes the callback once the request completes.
 */
package com.calmedor.live.modules.main.ui.activity

import com.drake.net.internal.NetDeferred
import com.drake.net.request.BodyRequest
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.async

class RemoveGroupAdminLambda(private val callback: () -> Unit, private val activity: ChatGroupMemberListActivity, private val userId: String) {
    suspend operator fun CoroutineScope.invoke() {
        NetDeferred(
            this@invoke.async(Dispatchers.IO + SupervisorJob()) {
                postRequest<Any>("/im_group_ctrl/removeAdmin", null) { buildRemoveAdminParams(activity, userId, this) }
            }
        ).await()
        // Runs only if the request did not throw, since await rethrows its failure.
        callback()
    }
    companion object {
        @JvmStatic
        fun buildRemoveAdminParams(activity: ChatGroupMemberListActivity, userId: String, request: BodyRequest) {
            // Requires v2TIMGroupInfo to be set, because a null value throws NullPointerException
            // through !!.
            request.param("im_group_id", activity.v2TIMGroupInfo!!.groupID)
            request.param("user_id", userId)
        }
    }
}
