/*
 * Loads one page of a room's ban list for the blacklist fragment and appends the result to the
 * fragment's paging layout.
 */
package com.calmedor.live.modules.live.ui.fragment

import com.drake.net.Post
import app.live.model.BanListResponse
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.async

public suspend fun CoroutineScope.BanListLoaderCoroutine(fragment: BlacklistFragment) {
    val index = fragment.binding.mPageRefreshLayout.index
    // Position 1 picks the speaking-ban list, and any other value, such as 0 or 2, picks the
    // user-ban list.
    val path = if (fragment.pos == 1) "/room/banSpeakList" else "/room/banUserList"
    val response = Post<BanListResponse?>(path) {
            param("room_id", fragment.roomId)
            param("page", index)
    }.await()
    // A null response is treated the same as an empty page.
    val list = response?.list ?: emptyList()
    // Paging stops at the first empty page. A page of 20 items keeps hasMore true, while a page of
    // 0 items reports empty and no more data.
    fragment.binding.mPageRefreshLayout.addData(
        list,
        isEmpty = { list.isEmpty() },
        hasMore = { list.isNotEmpty() }
    )
}
