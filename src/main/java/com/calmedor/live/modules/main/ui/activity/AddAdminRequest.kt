/*
 * Posts an add-admin request for one user in the current chat group on the IO dispatcher, waits
 * for it, then runs the callback.
 */
package com.calmedor.live.modules.main.ui.activity

import com.drake.net.internal.NetDeferred
import com.drake.net.request.BodyRequest
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.async

internal class AddAdminRequest(
    private val callback: () -> Unit,
    private val activity: ChatGroupMemberListActivity,
    private val userId: String,
) {

    @JvmSynthetic
    suspend operator fun invoke(scope: CoroutineScope) {
        NetDeferred(scope.async(Dispatchers.IO + SupervisorJob()) {
            postRequest<Any>("/im_group_ctrl/addAdmin", null) { addUserIdParams(activity, userId, this) }
        }).await()
        // Reached only when await returns normally; a failed request throws from await and skips
        // the callback.
        callback()
    }

    companion object {
        @JvmStatic
        internal fun addUserIdParams(
            activity: ChatGroupMemberListActivity,
            userId: String,
            request: BodyRequest,
        ) {
            // Throws if the activity's group info is still null.
            request.param("im_group_id", activity.v2TIMGroupInfo!!.groupID)
            request.param("user_id", userId)
        }

    }

}
