/*
 * Loads one page of share targets for the selected tab and appends it to the dialog's refresh
 * layout.
 */
package com.calmedor.live.modules.live.dialog

import com.drake.net.Post
import app.model.ChatGroupModel
import app.model.FriendModel2
import kotlinx.coroutines.CoroutineScope

internal suspend fun ShareDialog.loadFriendPage(scope: CoroutineScope, page: Int) {
    // An out-of-range selected index falls back to type 1; type 4 fetches the user's chat groups,
    // every other type fetches friends.
    val type = tabs.getOrNull(selectedIndex) ?: 1
    val response = if (type == 4) {
        scope.Post<List<ChatGroupModel>?>("/im_group_ctrl/myGroups") {
            param("keyword", keyword)
            param("page", page)
        }.await() ?: emptyList()
    } else {
        scope.Post<FriendModel2?>("/user/userFriend") {
            param("type", type)
            param("keyword", keyword)
            param("page", page)
        }.await()?.list ?: emptyList()
    }

    // A null response becomes an empty list, and hasMore is true for any non-empty page, so paging
    // stops only on an empty page; a null binding drops the page.
    binding?.mPageRefreshLayout?.addData(
        response,
        isEmpty = { response.isEmpty() },
        hasMore = { response.isNotEmpty() }
    )
}
