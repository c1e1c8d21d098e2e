/*
 * Fetches one page of group members for the admin list screen and appends it to the page refresh
 * layout. The request carries the activity's group id, a fixed filter role and the page number. It
 * runs on the IO dispatcher under a supervisor job, and the awaited result goes to addData.
 */
@file:JvmName("LoadGroupMembers")
package com.calmedor.live.modules.main.ui.activity

import app.chat.model2.MuteStateModel
import com.drake.brv.BindingAdapter
import com.drake.net.internal.NetDeferred
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.async
import com.drake.net.request.BodyRequest

private fun isListEmpty(data: List<*>): Boolean {
    return data.isEmpty()
}

private fun hasListItems(data: List<*>, mAdapter: BindingAdapter): Boolean {
    return data.isNotEmpty()
}

private fun addGroupMemberParams(activity: ChatGroupAdminListActivity, mCurrentPage: Int, builder: BodyRequest) {
    // Throws NullPointerException if the activity's group info is not set before loading starts.
    val groupInfo = activity.v2TIMGroupInfo!!
    builder.param("im_group_id", groupInfo.groupID)
    builder.param("filter_role", 0x12c)
    builder.param("page", mCurrentPage)
}

suspend fun CoroutineScope.LoadGroupMembers(activity: ChatGroupAdminListActivity, mCurrentPage: Int) {
    val memberParams = {it: BodyRequest -> addGroupMemberParams(activity, mCurrentPage, it)}
    val deferred = NetDeferred(async(Dispatchers.IO + SupervisorJob()) {
        postRequest<List<MuteStateModel>>("/im_group_ctrl/members", null, memberParams)
    })
    val result: List<Any?>? = deferred.await()
    val data = result ?: emptyList()
    activity.binding.mPageRefreshLayout.addData(
        data,
        isEmpty = { isListEmpty(data) },
        hasMore = { hasListItems(data, this) }
    )
}
