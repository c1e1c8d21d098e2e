/*
 * Requests one page of muted-member state for the activity's group and keyword, then appends it to
 * the refresh layout.
 */
package com.calmedor.live.modules.main.ui.activity

import app.chat.model2.MuteStateModel
import com.drake.net.Post
import kotlinx.coroutines.CoroutineScope

suspend fun ChatGroupMuteMemberListActivity.getData(scope: CoroutineScope, page: Int) {
    val list = scope.Post<List<MuteStateModel>?>("/im_group_ctrl/members") {
        // Throws NullPointerException if the group info is not yet set.
        param("im_group_id", v2TIMGroupInfo!!.groupID)
        param("keyword", keyword)
        param("filter_shut_up", 2)
        param("page", page)
    }.await()
    // A null response counts as empty. Role 400 entries are dropped before isEmpty and hasMore are
    // judged, so a page made only of them ends paging.
    val data = (list ?: emptyList()).filter { it.role != 400 }
    binding.mPageRefreshLayout.addData(data, isEmpty = { data.isEmpty() }, hasMore = { data.isNotEmpty() })
}
