/*
 * Sends a remove-admin POST for the given user id on the IO dispatcher and runs the callback once
 * the request has completed.
 */
package com.calmedor.live.modules.anchor.ui.activity

import com.drake.net.internal.NetDeferred
import app.compat.CompatHelper
import com.drake.net.request.BodyRequest
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.async

class RemoveAdminCoroutine(
    private val callback: () -> Unit,
    private val userId: String
) {
    suspend fun remove(scope: CoroutineScope) {
        NetDeferred(scope.async(Dispatchers.IO + SupervisorJob()) {
            postRequest<CompatHelper>("/anchor/remove_admin") { applyUserId(userId, this) }
        }).await()
        // The callback runs only after await returns, so it is skipped whenever await throws.
        callback.invoke()
    }

    companion object {
        fun applyUserId(userId: String, request: BodyRequest) {
            request.param("user_id", userId)
        }
    }
}
