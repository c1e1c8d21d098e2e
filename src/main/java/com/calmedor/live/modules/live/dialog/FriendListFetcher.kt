/*
 * Loads page 1 of type-1 friends from /user/userFriend in the caller's scope and hands the result
 * to the dialog.
 */
package com.calmedor.live.modules.live.dialog

import com.drake.net.cache.CacheMode
import com.drake.net.Post
import app.model.FriendModel2
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.async
import com.drake.net.request.BodyRequest

class FriendListFetcher(private val dialog: FriendListDialog) {

    companion object {
        private fun BodyRequest.applyFriendListParams() {
            setCacheMode(CacheMode.WRITE)
            param("type", 1)
            param("page", 1)
        }
    }

    suspend operator fun invoke(scope: CoroutineScope) {
        // await suspends until the request finishes. A null response returns early, so
        // setFriendList is skipped and the dialog keeps its current list.
        val res = scope.Post<FriendModel2?>("/user/userFriend") { applyFriendListParams() }.await() ?: return
        dialog.setFriendList(res)
    }
}
