/*
 * Posts a remove-admin request for userId and runs callback only after await returns, so a failed
 * request skips the callback.
 */
package com.calmedor.live.modules.live.dialog

import com.drake.net.Post
import kotlinx.coroutines.CoroutineScope

/**
 * 在协程中移除管理员
 * @param userId 管理员的用户ID
 * @param callback 成功回调
 */
internal suspend fun CoroutineScope.removeAdmin(
    userId: String,
    callback: () -> Unit
) {
    Post<Any?>("/anchor/remove_admin") {
        param("user_id", userId)
    }.await()
    callback.invoke()
}
