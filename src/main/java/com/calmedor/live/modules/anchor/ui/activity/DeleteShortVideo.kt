/*
 * Deletes a short video by id, then posts a success toast and invokes the optional callback.
 */
package com.calmedor.live.modules.anchor.ui.activity

import app.event3.ToastEvent
import com.drake.channel.sendEvent
import com.drake.net.internal.NetDeferred
import com.calmedor.live.R
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.async

suspend fun CoroutineScope.deleteShortVideo(callback: (() -> Unit)? = null, id: Long) {
    val deferred = NetDeferred(async(Dispatchers.IO + SupervisorJob()) {
        postObjectRequest<Any>("/short_video_ctrl/del", null) {
            param("short_video_id", id)
        }
    })

    // A failed request rethrows here, so the toast and callback run only after a successful
    // delete.
    deferred.await()
    sendEvent(ToastEvent(R.string.deleted_successfully))
    callback?.invoke()
}
