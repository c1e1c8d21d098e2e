/*
 * Builds the request parameters from the activity's group and the page number. It posts to the
 * muted-account endpoint on the IO dispatcher, waits for the result and hands it to the activity's
 * refresh layout.
 */
package com.calmedor.live.modules.main.ui.activity

import com.drake.net.internal.NetDeferred
import com.drake.net.request.BodyRequest
import app.chat.model2.MuteStateModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.async

// Loads one page of muted group members and appends it to the page refresh layout
class LoadMutedAccountsLambda(private val activity: ChatGroupMuteListActivity,
                              private val page: Int) {

    suspend fun invoke(scope: CoroutineScope) {
        // v2TIMGroupInfo must already be set when this runs, because the !! throws a
        // NullPointerException otherwise.
        val params: (BodyRequest) -> Unit = { request ->
            val v2TIMGroupInfo = activity.v2TIMGroupInfo
            request.param("im_group_id", v2TIMGroupInfo!!.groupID)
            request.param("page", page)
        }
        // The request's Job is a fresh SupervisorJob rather than the caller's, and any failure
        // comes out at await.
        val deferred = NetDeferred(scope.async(Dispatchers.IO + SupervisorJob()) {
            postRequest<List<MuteStateModel>>("/im_group_ctrl/get_muted_account_list", null, params)
        })
        // A null body counts as an empty page.
        val data = deferred.await() ?: emptyList()
        // An empty page sets isEmpty true and hasMore false, which ends paging. Any non-empty
        // page, even a short one, reports that more pages may follow.
        activity.binding.mPageRefreshLayout.addData(data,
            isEmpty = { data.isEmpty() },
            hasMore = { data.isNotEmpty() })
    }
}
