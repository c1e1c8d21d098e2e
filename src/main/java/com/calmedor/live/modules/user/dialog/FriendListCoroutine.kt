/*
 * Builds the coroutine that loads one page of friends for CreateGroupDialog and appends it to the
 * dialog's refresh layout. A null response counts as an empty page. An empty page both shows the
 * empty state and stops paging, so page 3 returning 0 items ends loading.
 */
package com.calmedor.live.modules.user.dialog

import com.drake.net.Post
import app.model.FriendModel2
import com.calmedor.live.app.api.addParams
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.async

internal fun CreateGroupDialog.FriendListCoroutine(page: Int): suspend CoroutineScope.() -> Unit = {
    val getData = Post<FriendModel2?>("/user/userFriend", null) {
            setGroup("CreateGroupDialog")
            param("type", 1)
            // Adds the dialog's current keyword and this page number through the shared helper.
            addParams("keyword", this@FriendListCoroutine.keyword, page, "page", this)
    }.await()
    val list = getData?.list.orEmpty()
    binding?.mPageRefreshLayout?.addData(list, isEmpty = { list.isEmpty() }, hasMore = { list.isNotEmpty() })
}
