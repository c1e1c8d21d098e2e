/*
 * Sends a face appeal as a POST with no parameters, awaits the response on the IO dispatcher and
 * shows its message as a toast event.
 */
package com.calmedor.live.modules.user.ui.activity

import app.event3.ToastEvent
import app.user2.ApiResponse
import com.drake.channel.sendEvent
import com.drake.net.internal.NetDeferred
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.async

/**
 * 申诉人脸（主播端）
 */
class FaceAppealCoroutine {
    suspend operator fun invoke(scope: CoroutineScope) {
        val request: suspend CoroutineScope.() -> ApiResponse<*> = { postRequest(
            path = "/anchor/face_appeal",
            tag = null,
            block = null
        ) }

        val deferred = NetDeferred(scope.async(Dispatchers.IO + SupervisorJob()) {
            request.invoke(this)
        })

        // If the request or conversion fails, await throws and no toast is sent.
        val response = deferred.await() as ApiResponse<*>

        sendEvent(ToastEvent(response.message))
    }
}
