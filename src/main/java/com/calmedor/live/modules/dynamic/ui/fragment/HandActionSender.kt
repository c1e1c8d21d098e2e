/*
 * Posts a hand action for a target to /community/dynamics_hand on an IO coroutine. It waits for
 * the request to finish, then reports the result through the optional callback.
 */
package com.calmedor.live.modules.dynamic.ui.fragment

import com.drake.net.internal.NetDeferred
import com.drake.net.request.BodyRequest
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.async

/**
 * 点赞操作发送器
 */
internal object HandActionSender {

    suspend fun send(scope: CoroutineScope, callback: ((Int) -> Unit)?, hand: String, targetId: String) {
        // The fresh SupervisorJob becomes the parent of this async block in place of the caller
        // scope's job.
        NetDeferred(scope.async(Dispatchers.IO + SupervisorJob()) {
            SinglePostRequest(this, "/community/dynamics_hand", null) { handBuilder(hand, targetId) }
        }).await()
        // Reports 1 when hand is "add" and 0 for any other hand value.
        callback?.invoke(if (hand == "add") 1 else 0)
    }

    private fun BodyRequest.handBuilder(hand: String, targetId: String) {
        param("type", 1)
        param("hand", hand)
        param("target_id", targetId)
    }

}
