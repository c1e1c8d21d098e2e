/*
 * Posts the user id to the set-admin endpoint and runs the callback only after the request
 * completes without throwing.
 */
package com.calmedor.live.modules.live.ui.fragment

import com.drake.net.Post
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.async

suspend fun CoroutineScope.setAdminCoroutine(callback: () -> Unit, userId: String) {
    Post<Any?>("/anchor/set_admin") { param("user_id", userId) }.await()
    callback()
}
