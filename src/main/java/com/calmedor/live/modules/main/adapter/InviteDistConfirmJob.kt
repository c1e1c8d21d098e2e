/*
 * Posts the apply and message identifiers to the invite confirmation endpoint, then runs the
 * callback.
 */
package com.calmedor.live.modules.main.adapter

import com.drake.net.Post
import kotlinx.coroutines.CoroutineScope

/**
 * POST `/guild/invite_dist_confirm`：[applyId]+[messageId]，[callback] 为其后动作。
 */
suspend fun CoroutineScope.inviteDistConfirm(
    callback: () -> Unit,
    applyId: String,
    messageId: String,
) {
    val job = Post<String>(
        "/guild/invite_dist_confirm",
        null,
    ) {
        param("apply_id", applyId)
        param("msg_seq", messageId)
    }
    // Suspends until the response arrives; a failed request throws here, so callback is skipped.
    job.await()
    callback()
}
