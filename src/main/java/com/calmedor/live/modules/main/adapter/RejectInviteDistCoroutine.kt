/*
 * Posts the invite rejection with the apply id and message sequence and awaits it. Only then does
 * it call callback, so a failed request that throws from await skips the callback.
 */
package com.calmedor.live.modules.main.adapter

import app.compat.CompatHelper
import kotlinx.coroutines.coroutineScope

// Rejects a guild invitation, then runs the callback
suspend fun rejectInviteDist(
    callback: () -> Unit,
    applyId: String,
    messageId: String
) = coroutineScope {
    postRequest<CompatHelper>("/guild/invite_dist_reject", block = {
        param("apply_id", applyId)
        param("msg_seq", messageId)
    }).await()
    callback.invoke()
}
