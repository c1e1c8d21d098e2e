/*
 * Loads one page of the bind list for CpFriendDialog. load posts to /cp_api/bind_list on the IO
 * dispatcher with the page number and the dialog's current keyword, then adds the page to the
 * dialog's refresh layout.
 */
package com.calmedor.live.modules.cp.dialog

import com.drake.brv.BindingAdapter
import com.drake.net.internal.NetDeferred
import com.drake.net.request.BodyRequest
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.async

object BindListLoader {
    fun bindListParams(page: Int, dialog: CpFriendDialog, request: BodyRequest) {
        request.param("page", page)
        request.param("keywords", dialog.keyword)
    }

    suspend fun load(scope: CoroutineScope, dialog: CpFriendDialog, page: Int) {
        val list =
            NetDeferred(
                scope.async(Dispatchers.IO + SupervisorJob()) {
                    postRelationshipList("/cp_api/bind_list", null) { bindListParams(page, dialog, it) }
                }
            ).await() ?: emptyList()
        dialog.binding?.mPageRefreshLayout?.addData(
            list,
            isEmpty = { isListEmpty(list) },
            hasMore = { hasItems(list, this) }
        )
    }

    fun isListEmpty(it: List<*>): Boolean = (it.isEmpty())
    /**
     * More pages are requested after any non-empty page, so only an empty page ends paging.
     */
    fun hasItems(it: List<*>, adapter: BindingAdapter): Boolean = !(it.isEmpty())
}
