/*
 * Deletes a community post by id, then sends a success toast and a deletion event and runs the
 * callback.
 */
package com.calmedor.live.modules.user.dialog

import app.event3.ToastEvent
import app.events.UserDynamicDeleteEvent
import com.drake.channel.sendEvent
import com.drake.net.internal.NetDeferred
import com.calmedor.live.R
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.async

suspend fun CoroutineScope.DeleteCommunityCoroutine(dynamicId: String, callback: () -> Unit) {
    // Failure is rethrown by await, so the events and callback run only after the request
    // succeeds.
    NetDeferred(async(Dispatchers.IO + SupervisorJob()) {
        PostRequestCoroutine("/community/del_community", null) {
            param("id", dynamicId)
        }.invoke(this)
    }).await()
    sendEvent(ToastEvent(R.string.deleted_successfully))
    sendEvent(UserDynamicDeleteEvent(dynamicId))
    callback.invoke()
}
