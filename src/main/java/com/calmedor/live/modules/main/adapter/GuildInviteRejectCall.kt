/*
 * Sends a guild-invite rejection carrying apply_id and msg_seq as a POST through
 * PostRequestCoroutine2 on the IO dispatcher, then runs the no-argument callback.
 */
package com.calmedor.live.modules.main.adapter

import com.drake.net.internal.NetDeferred
import com.drake.net.request.BodyRequest
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.async

class GuildInviteRejectCall(
    private val callback: () -> Unit,
    private val applyId: String?,
    private val messageId: String?
) {

    suspend fun call(scope: CoroutineScope) {
        val deferred = NetDeferred(scope.async(Dispatchers.IO + SupervisorJob()) {
            PostRequestCoroutine2("/guild/invite_reject", null, { putApplyAndMessageId(applyId, messageId, it) }).invoke(this)
        })
        // The response is discarded; awaiting only makes the callback run after success, because a
        // failure is rethrown here and skips it.
        deferred.await()
        callback()
    }

    companion object {
        fun putApplyAndMessageId(applyId: String?, messageId: String?, builder: BodyRequest) {
            builder.param("apply_id", applyId)
            builder.param("msg_seq", messageId)
        }
    }
}
