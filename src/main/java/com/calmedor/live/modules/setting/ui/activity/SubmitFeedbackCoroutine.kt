/*
 * Posts feedback text to /user/feedback as its content parameter and suspends until the call
 * finishes. It then sends a success toast event and closes the feedback activity. If the request
 * throws, await rethrows the error, so no toast is sent and the activity stays open.
 */
@file:JvmName("SubmitFeedbackCoroutine")
package com.calmedor.live.modules.setting.ui.activity

import app.event3.ToastEvent
import com.drake.channel.sendEvent
import com.drake.net.internal.NetDeferred
import com.calmedor.live.R
import com.drake.net.request.BodyRequest
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.async

fun addContentParam(content: String, requestBuilder: BodyRequest): Unit {
    requestBuilder.param("content", content)
}

suspend fun CoroutineScope.submitFeedback(activity: FeedbackActivity, content: String): Unit {
  // Posts the feedback on the IO dispatcher and waits for it to finish
  val deferredRequest = NetDeferred(async(Dispatchers.IO + SupervisorJob()) {
    postFeedbackRequest("/user/feedback", null) { addContentParam(content, this) }
  })
  deferredRequest.await()
  sendEvent(ToastEvent(R.string.submit_success))
  activity.finish()
}
