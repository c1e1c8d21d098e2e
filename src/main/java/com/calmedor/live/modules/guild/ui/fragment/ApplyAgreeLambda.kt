/*
 * Posts the apply id to /guild/apply_agree and, only after that request finishes, broadcasts an
 * ApplyEvent carrying the same id and the value 2.
 */
package com.calmedor.live.modules.guild.ui.fragment

import com.drake.channel.sendEvent
import com.drake.net.internal.NetDeferred
import event.ApplyEvent
import com.drake.net.Post
import com.drake.net.request.BodyRequest
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.async

class ApplyAgreeLambda(private val id: String) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // The request runs on IO under a fresh SupervisorJob instead of the caller's Job, so a
        // failure in it is not propagated to the caller's scope as a child failure.
        val deferred = NetDeferred(scope.async(
            (Dispatchers.IO + SupervisorJob()),
            block = { Post<Any?>("/guild/apply_agree") { addApplyIdParam(id, this) }.await() }
        ))
        deferred.await()
        sendEvent(ApplyEvent(id, 2))
    }

    companion object {
        fun addApplyIdParam(id: String?, builder: BodyRequest) {
            builder.param("apply_id", id)
        }
    }
}
