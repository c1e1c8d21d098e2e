package com.calmedor.live.modules.guild.ui.fragment

import app.compat.CompatHelper
import com.drake.channel.sendEvent
import com.drake.net.internal.a8ir6r4
import event.ApplyEvent
import http.RequestBuilder
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.async

private fun addApplyId(id: String): (RequestBuilder) -> Unit = { builder ->
    builder.param("apply_id", id)
}

suspend fun CoroutineScope.rejectApply(id: String) {
    val block = addApplyId(id)
    // The SupervisorJob becomes the parent of this async, so a failed request does not cancel the
    // calling scope. It surfaces at await instead.
    val deferred: Deferred<CompatHelper?> = a8ir6r4(async(Dispatchers.IO + SupervisorJob()) {
        postRequest("/guild/apply_reject", null, block)
    })
    // If await throws, the event below is never sent.
    deferred.await()
    sendEvent(ApplyEvent(id, 3))
}
