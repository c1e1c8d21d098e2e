/*
 * Deletes a draft by posting its id. A toast and the callback follow only after the request and
 * its conversion succeed, and a thrown error skips both.
 */
package com.calmedor.live.modules.dynamic.ui.activity

import com.drake.channel.sendEvent
import com.drake.net.internal.NetDeferred
import com.calmedor.live.R
import com.drake.net.request.BodyRequest
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.async
import app.event3.ToastEvent

object DeleteDraftCoroutine {

    fun BodyRequest.putDraftId(draftId: Long) {
        param("draft_id", draftId)
    }

    suspend fun CoroutineScope.delete(id: Long, callback: () -> Unit) {
        // The request runs on IO under its own SupervisorJob rather than the scope's job. Any
        // failure reaches the caller only when await rethrows it.
        val requestFuture = NetDeferred(async(context = Dispatchers.IO + SupervisorJob()) {
            ActivityPostRequest.post(this, "/community/remove_draft", null) {
                putDraftId(id)
            }
        })
        requestFuture.await()
        sendEvent(ToastEvent(R.string.deleted_successfully))
        callback()
    }

}
