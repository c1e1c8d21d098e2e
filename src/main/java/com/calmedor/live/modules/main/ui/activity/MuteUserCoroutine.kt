/*
 * Posts a batch mute request for one user in the group shown by ChatGroupMuteListActivity, then
 * runs the callback after the request completes. The request runs on the IO dispatcher while the
 * caller suspends on await. A failure is rethrown from await, so the callback runs only on
 * success.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.calmedor.live.modules.main.ui.activity

import com.drake.net.internal.NetDeferred
import com.drake.net.request.BodyRequest
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.async

class MuteUserCoroutine(
    private val callback: () -> Unit,
    private val activity: ChatGroupMuteListActivity,
    private val userId: String
) {
    companion object{
        fun setMuteParams(
            activity: ChatGroupMuteListActivity,
            userId: String,
            request: BodyRequest
        ) {
            // Throws if the activity has no group info loaded yet.
            request.param("im_group_id", activity.v2TIMGroupInfo!!.groupID)
            request.param("user_ids", userId)
            request.param("mute_time", 0)
        }
    }



    suspend fun execute(scope: CoroutineScope) {
        // The fresh SupervisorJob replaces the scope's job for this async, so its failure surfaces
        // at await instead of cancelling the scope.
        val deferred = NetDeferred(scope.async(Dispatchers.IO + SupervisorJob()) {
            postRequest<Any>("/im_group_ctrl/muted_account_batch", null) {
                setMuteParams(activity, userId, this)
            }
        })
        deferred.await()
        callback()
    }
}
