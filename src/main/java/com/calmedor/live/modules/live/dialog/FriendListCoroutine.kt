/*
 * Loads one page of friends for the create-group dialog, filtered by the dialog's current keyword,
 * and appends them to its page refresh layout. A null response is treated as an empty page.
 */
package com.calmedor.live.modules.live.dialog

import com.drake.brv.BindingAdapter
import com.drake.net.Post
import app.model.FriendModel2
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.async

object FriendListCoroutine {

    suspend fun CoroutineScope.loadFriends(dialog: CreateGroupDialog, page: Int) {
        val requestBody: com.drake.net.request.BodyRequest.() -> Unit = { buildFriendListRequest(dialog, page) }
        val response = Post<FriendModel2?>("/user/userFriend", null, requestBody).await()
        val friends = response?.list ?: emptyList()
        val refreshLayout = dialog.binding?.mPageRefreshLayout
        // isEmpty is true only for an empty page and hasMore for any non-empty one, so paging
        // continues until a page comes back empty; when binding is null the page is dropped.
        refreshLayout?.addData(
            friends,
            isEmpty = { isListEmpty(friends) },
            hasMore = { isNonEmptyList(friends, this) },
        )
    }

    private fun isListEmpty(list: List<*>): Boolean {
        return list.isEmpty()
    }

    private fun isNonEmptyList(list: List<*>, adapter: BindingAdapter): Boolean {
        return list.isNotEmpty()
    }

    private fun com.drake.net.request.BodyRequest.buildFriendListRequest(dialog: CreateGroupDialog, page: Int) {
        this.param("type", 1)
        this.param("keyword", dialog.keyword)
        this.param("page", page)
    }
}
