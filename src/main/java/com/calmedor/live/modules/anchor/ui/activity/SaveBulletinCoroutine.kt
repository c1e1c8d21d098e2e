/*
 * Saves a room's bulletin text by posting room_id and room_intro to /room/edit_room on the IO
 * dispatcher. Once the request completes, it broadcasts the new intro and a success toast, then
 * closes the activity.
 */
package com.calmedor.live.modules.anchor.ui.activity

import app.event3.ToastEvent
import app.events2.IntroChangetEvent
import com.drake.channel.sendEvent
import com.drake.net.internal.NetDeferred
import com.drake.net.request.BodyRequest
import com.calmedor.live.R
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.async

fun LiveBulletinActivity.buildRoomParams(content: String, request: BodyRequest) {
    request.param("room_id", roomId)
    request.param("room_intro", content)
}

suspend fun LiveBulletinActivity.saveBulletinCoroutine(scope: CoroutineScope, content: String) {
    val deferredRequest = NetDeferred(scope.async(Dispatchers.IO + SupervisorJob()) {
        postObjectRequest<Any>("/room/edit_room") {
            this@saveBulletinCoroutine.buildRoomParams(content, this)
        }
    })
    // If the request fails, await rethrows, so no events are sent and the activity stays open.
    deferredRequest.await()
    sendEvent(IntroChangetEvent(content))
    sendEvent(ToastEvent(R.string.saved_successfully))
    finish()
}
