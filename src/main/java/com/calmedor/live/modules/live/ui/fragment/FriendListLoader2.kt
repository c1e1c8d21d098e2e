/*
 * Loads one page of friends for the admin list fragment. It reads the current page index from the
 * refresh layout, posts it with the fragment's type and optional keyword, and appends the returned
 * users back into that same layout. The companion functions build the request parameters and
 * decide whether the page is empty and whether more pages follow.
 */
package com.calmedor.live.modules.live.ui.fragment

import com.drake.brv.BindingAdapter
import com.drake.net.Post
import com.drake.net.request.BodyRequest
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.async
import app.model.PagedList
import app.model.UserStatus

class FriendListLoader2(private val fragment: AdminListFragment) {

    suspend fun load(scope: CoroutineScope) {
        val page = fragment.binding.mPageRefreshLayout.index
        val deferred = scope.Post<PagedList?>("/user/userFriend") { fillParams(fragment, page, this) }
        val result = deferred.await()
        // A null response or a null list both become an empty list, so the layout always receives
        // a page, even an empty one.
        val data = result?.list ?: emptyList()
        fragment.binding.mPageRefreshLayout.addData(
            data,
            isEmpty = { isListEmpty(data) },
            hasMore = { hasItems(data, this) }
        )
    }

    companion object {
        fun fillParams(fragment: AdminListFragment, page: Int, builder: BodyRequest) {
            builder.param("type", fragment.type)
            // A null or blank keyword is left out of the request entirely, while type and page are
            // always sent.
            if (!fragment.keyword.isNullOrBlank()) {
                builder.param("keyword", fragment.keyword)
            }
            builder.param("page", page)
        }

        /**
         * Any non-empty page counts as having more, so paging goes on until a page comes back with
         * no users.
         */
        fun hasItems(data: List<UserStatus>, adapter: BindingAdapter): Boolean = data.isNotEmpty()

        fun isListEmpty(data: List<UserStatus>): Boolean = data.isEmpty()
    }

}
