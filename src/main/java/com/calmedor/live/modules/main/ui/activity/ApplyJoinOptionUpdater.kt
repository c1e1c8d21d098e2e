/*
 * Sends a group's new join-approval setting to the server and, after the request completes, copies
 * it into the activity's cached group info and updates the switch and the apply row. The request
 * runs in an async child on the IO dispatcher, and the UI changes happen after await returns, in
 * the caller's context.
 */
package com.calmedor.live.modules.main.ui.activity

import android.view.View
import com.drake.net.internal.NetDeferred
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.async
import com.drake.net.request.BodyRequest

class ApplyJoinOptionUpdater(
    private val activity: ChatGroupManageActivity,
    private val applyJoinOption: String
) {

    companion object {
        internal fun setModifyInfoParams(
            activity: ChatGroupManageActivity,
            applyJoinOption: String,
            requestBuilder: BodyRequest
        ) {
            // Throws if the activity has no group info yet, so this must only run after that info
            // is loaded.
            requestBuilder.param("im_group_id", activity.v2TIMGroupInfo!!.groupID)
            requestBuilder.param("apply_join_option", applyJoinOption)
        }
    }

    suspend fun update(scope: CoroutineScope) {
        NetDeferred(
            scope.async(Dispatchers.IO + SupervisorJob()) {
                postRequest<Any>("/im_group_ctrl/modify_info", null) {
                    setModifyInfoParams(activity, applyJoinOption, this)
                }
            }
        ).await()
        activity.v2TIMGroupInfo?.applyJoinOption = applyJoinOption
        val binding = activity.binding
        if (activity.v2TIMGroupInfo?.applyJoinOption == "FreeAccess") {
            binding.mSwitchButton.setCheckedNoEvent(false)
            binding.mApply.visibility = View.GONE
        } else {
            binding.mSwitchButton.setCheckedNoEvent(true)
            binding.mApply.visibility = View.VISIBLE
        }
    }

}
