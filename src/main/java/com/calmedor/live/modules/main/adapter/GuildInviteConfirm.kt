/*
 * Confirms a guild invite by posting the apply id and message sequence to the server, then runs a
 * caller callback once the request finishes.
 */
package com.calmedor.live.modules.main.adapter

import com.drake.net.internal.NetDeferred
import com.calmedor.live.modules.cp.model.ApplyDetailsModel
import com.drake.net.request.BodyRequest
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.async

object GuildInviteConfirm {

    private fun BodyRequest.addInviteParams(applyId: String, msgSeq: String) {
        param("apply_id", applyId)
        param("msg_seq", msgSeq)
    }

    @JvmStatic
    suspend fun CoroutineScope.confirm(applyId: String, messageId: String, callback: () -> Unit) {
        // The SupervisorJob in the context replaces the scope's job, so this request is not a
        // child of the calling scope, but await still rethrows its failure here.
        NetDeferred(async(Dispatchers.IO + SupervisorJob()) {
            PostRequestSuspend<ApplyDetailsModel>("/guild/invite_confirm") {
                addInviteParams(applyId, messageId)
            }
        }).await()
        // Reached only when the request completed without throwing; the converted response is
        // discarded.
        callback.invoke()
    }
}
