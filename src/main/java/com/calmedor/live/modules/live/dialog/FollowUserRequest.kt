/*
 * Sends a follow request for one user id and suspends until the response arrives.
 */
package com.calmedor.live.modules.live.dialog

import com.drake.net.Post
import kotlinx.coroutines.CoroutineScope

internal suspend fun CoroutineScope.followUser(userId: String) {
    Post<Any?>("/user/follow") { param("followed_user_id", userId) }.await()
}
