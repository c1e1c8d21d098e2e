/*
 * Posts a type-3 super-admin operation for one user to /room/super_admin_operate, then broadcasts
 * a RefreshEvent.
 */
package com.calmedor.live.modules.live.dialog

import com.drake.channel.sendEvent
import com.drake.net.Post
import events.RefreshEvent
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.async
import com.drake.net.request.BodyRequest

class SuperAdminOperateLambda(
    private val `userId`: String,
) {
    suspend operator fun invoke(scope: CoroutineScope) {
        scope.Post<Any?>("/room/super_admin_operate") {
                setSuperAdminParams(userId)
        }.await()
        // This runs only after await returns. If the request throws, no refresh event is sent and
        // listeners keep their old state.
        sendEvent(RefreshEvent())
    }

    companion object {
        private fun BodyRequest.setSuperAdminParams(uid: String) {
            param("type", 3)
            param("user_id", uid)
        }
    }
}
