/*
 * Posts a member query for the current group on the IO dispatcher, waits for it, and shows at most
 * the first three returned members in the activity's admin list.
 */
package com.calmedor.live.modules.main.ui.activity

import app.chat.model2.MuteStateModel
import com.drake.brv.utils.models
import com.drake.net.internal.NetDeferred
import com.drake.net.request.BodyRequest
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.async

internal class LoadAdminMembers(private val activity: ChatGroupManageActivity) {

    @JvmSynthetic
    suspend operator fun invoke(scope: CoroutineScope) {
        val response = NetDeferred(scope.async(Dispatchers.IO + SupervisorJob()) {
            postRequest<List<MuteStateModel>>("/im_group_ctrl/members", null) { addAdminParams(activity, this) }
        })

        // A null body is treated as an empty list, which clears the admin list; fewer than three
        // members are all shown.
        val values = response.await() ?: listOf()
        activity.binding.mAdminList.models = values.take(3)

    }

    companion object {
        @JvmStatic
        internal fun addAdminParams(
            activity: ChatGroupManageActivity,
            request: BodyRequest,
        ) {
            // Throws if the activity's group info is still null.
            request.param("im_group_id", activity.v2TIMGroupInfo!!.groupID)
            request.param("filter_role", 300)
            request.param("page", 1)
        }

    }

}
