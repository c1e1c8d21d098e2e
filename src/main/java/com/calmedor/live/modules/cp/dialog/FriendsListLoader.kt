/*
 * Loads one page of friends for CpFriendSearchDialog. load posts to /cp_api/friends_list on the IO
 * dispatcher with the dialog's relation id, keyword and page, then adds the result to the dialog's
 * refresh layout.
 */
package com.calmedor.live.modules.cp.dialog

import com.drake.brv.BindingAdapter
import com.drake.net.internal.NetDeferred
import com.drake.net.request.BodyRequest
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.async

object FriendsListLoader {
    suspend fun load(dialog: CpFriendSearchDialog, scope: CoroutineScope, page: Int) {
        val list =
            NetDeferred(
                scope.async(Dispatchers.IO + SupervisorJob()) {
                    FetchFriendListRequest("/cp_api/friends_list", null) { friendsListParams(dialog, page, this) }
                }
            ).await() ?: emptyList()
        dialog.binding?.mPageRefreshLayout?.addData(
            list,
            isEmpty = { isListEmpty(list) },
            hasMore = { hasItems(list, this) }
        )
    }
    fun friendsListParams(dialog: CpFriendSearchDialog, page: Int, request: BodyRequest) {
        request.param("intimate_id", dialog.relationId)
        request.param("keywords", dialog.keyword)
        request.param("page", page)
    }

    /**
     * More pages are requested after any non-empty page; only an empty page ends paging.
     */
    fun hasItems(it: List<*>, adapter: BindingAdapter): Boolean = !(it.isEmpty())

    fun isListEmpty(it: List<*>): Boolean = (it.isEmpty())
}
