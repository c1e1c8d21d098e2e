/*
 * Fetches the first page of the user's friend list with a POST request and hands a non-null parsed
 * model to the owning dialog.
 */
package com.calmedor.live.modules.live.dialog

import com.drake.net.cache.CacheMode
import com.drake.net.Post
import app.model.FriendModel2
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.async

internal class FriendListLoader(private val dialog: FriendListDialog) {
    suspend fun CoroutineScope.loadFriendList() {
        // The request is configured by the companion helper; await suspends until the parsed model
        // or an error arrives.
        val deferred = Post<FriendModel2?>("/user/userFriend") {
                    FriendListLoader.applyFriendListParams(this)
        }
        val result = deferred.await()
        // A null result leaves the dialog's current list untouched.
        result?.let { dialog.setFriendList(it) }
    }

    companion object {
        fun applyFriendListParams(request: com.drake.net.request.BodyRequest) {
            request.setCacheMode(CacheMode.READ)
            request.param("type", 1)
            request.param("page", 1)
        }
    }
}
