/*
 * Fetches one page of users for the activity's interactive item by its id and appends them to the
 * refresh layout, treating a null reply as an empty page.
 */
package com.calmedor.live.modules.message.ui.activity

import com.drake.net.Post
import kotlinx.coroutines.CoroutineScope

/** Loads interactive participant list from /community/interactive_user_list. */
class InteractiveUserListLoader(
    private val activity: InteractiveMessageUserListActivity,
    private val index: Int,
) {
    suspend fun load(scope: CoroutineScope) {

        val get = scope.Post<List<model.InteractiveUserItem>?>(
            "/community/interactive_user_list"
        ) {
            param("interactive_id", activity.info?.id)
            param("page", index)
        }
        val list = get.await() ?: emptyList()
        // More pages are requested until one comes back empty.
        activity.binding.mPageRefreshLayout.addData(
            list,
            isEmpty = { list.isEmpty() },
            hasMore = { list.isNotEmpty() },
        )

    }
}
