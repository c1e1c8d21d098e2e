/*
 * Rejects a guild application by posting its apply_id to the reject endpoint. It waits for the
 * reply and then broadcasts an ApplyEvent for that id.
 */
@file:JvmName("RejectApplyAction")
package com.calmedor.live.modules.guild.ui.fragment

import app.compat.CompatHelper
import com.drake.channel.sendEvent
import com.drake.net.internal.NetDeferred
import event.ApplyEvent
import com.drake.net.request.BodyRequest
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.async

private fun addApplyId(id: String): (BodyRequest) -> Unit = { builder ->
    builder.param("apply_id", id)
}

suspend fun CoroutineScope.rejectApply(id: String) {
    val block = addApplyId(id)
    // The new SupervisorJob replaces the scope's Job, so cancelling the scope does not cancel the
    // request.
    val deferred: Deferred<CompatHelper?> = NetDeferred(async(Dispatchers.IO + SupervisorJob()) {
        postRequest("/guild/apply_reject", null, block)
    })
    deferred.await()
    // This line is reached only if await returned without throwing.
    sendEvent(ApplyEvent(id, 3))
}
