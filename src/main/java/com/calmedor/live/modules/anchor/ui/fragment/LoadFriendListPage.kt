/*
 * Loads one page of the friend list for the fragment's type from /user/userFriend in an IO
 * coroutine, then appends the results to the refresh layout. The keyword is sent only when it is
 * non-null and not blank.
 */
package com.calmedor.live.modules.anchor.ui.fragment

import com.drake.net.internal.NetDeferred
import app.model.PagedList
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.async

internal suspend fun AnchorAdminFragment.loadFriendListPage(scope: CoroutineScope, pageNo: Int) {
    val deferred = NetDeferred(scope.async(Dispatchers.IO + SupervisorJob(), block = PagedListPostRequest("/user/userFriend", null, {
        param("type", type)
        keyword?.takeIf(String::isNotBlank)?.let { param("keyword", keyword) }
        param("page", pageNo)
    })))
    val list = (deferred.await() as PagedList).list
    // An empty page means there is nothing more to load
    binding.mPageRefreshLayout.addData(list, isEmpty = { list.isEmpty() }, hasMore = { list.isNotEmpty() })
}
