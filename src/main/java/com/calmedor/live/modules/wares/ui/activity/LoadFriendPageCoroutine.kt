/*
 * Fetches one page of the user's friends, filtered by the activity's current keyword, and appends
 * it to the activity's page refresh layout.
 */
package com.calmedor.live.modules.wares.ui.activity

import com.drake.net.Post
import app.model.PagedList
import kotlinx.coroutines.CoroutineScope

suspend fun CoroutineScope.loadFriendPage(
    activity: GiveFriendActivity,
    pageIndex: Int
) {
    val list = Post<PagedList>("/user/userFriend") {
        param("type", 1)
        param("keyword", activity.keyword)
        param("page", pageIndex)
    }.await().list
    // An empty response reports no more pages, and a non-empty one lets the layout request the
    // next page.
    activity.binding.mPageRefreshLayout.addData(
        list,
        isEmpty = { list.isEmpty() },
        hasMore = { list.isNotEmpty() })
}
