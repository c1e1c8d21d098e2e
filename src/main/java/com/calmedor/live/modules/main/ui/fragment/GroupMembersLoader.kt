/*
 * Loads one page of group members' mute states by posting the fragment's group ID and the fixed
 * page number, then appends the rows to the fragment's refresh layout.
 */
package com.calmedor.live.modules.main.ui.fragment

import app.chat.model2.MuteStateModel
import com.drake.net.Post
import com.drake.net.request.BodyRequest
import kotlinx.coroutines.CoroutineScope

internal class GroupMembersLoader(
    private val fragment: GroupMemberFragment,
    private val pageIndex: Int
) {

    suspend fun load(coroutineScope: CoroutineScope) {
        val result = coroutineScope.Post<List<MuteStateModel>?>("/im_group_ctrl/members") {
            applyGroupParams(fragment, pageIndex, this)
        }.await()
        // A null body is handled like an empty page, so isEmpty and hasMore both report no data.
        val realResult = result ?: emptyList()

        fragment.binding.mPageRefreshLayout.addData(
            realResult,
            isEmpty = { realResult.isEmpty() },
            hasMore = { realResult.isNotEmpty() },
        )
    }

    private fun applyGroupParams(
        fragment: GroupMemberFragment,
        pageIndex: Int,
        builder: BodyRequest
    ) {
        builder.param("im_group_id", fragment.imGroupId)
        builder.param("page", pageIndex)
    }
}
