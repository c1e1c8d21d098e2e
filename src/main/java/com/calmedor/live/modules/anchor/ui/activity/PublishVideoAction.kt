/*
 * Publishes an uploaded VOD file as a short video. It posts the file's source id and a JSON list
 * holding the model on the IO dispatcher, waits for the result, then sends a success toast event
 * and runs the optional callback.
 */
package com.calmedor.live.modules.anchor.ui.activity

import com.drake.channel.sendEvent
import com.calmedor.live.R
import com.calmedor.live.base.utils.JsonUtils
import com.drake.net.request.BodyRequest
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.async
import app.compat.VodUploadFileModel
import app.event3.ToastEvent

class PublishVideoAction(
    private val callback: (() -> Unit)?,
    private val target: VodUploadFileModel
) {
    suspend operator fun invoke(scope: CoroutineScope) {
        val paramsBlock: BodyRequest.() -> Unit = { putVideoParams(target, this) }
        scope.async(Dispatchers.IO + SupervisorJob()) {
            // If the post throws, await rethrows the error here, so neither the toast nor the
            // callback runs.
            postObjectRequest<Any>("/short_video_ctrl/create", block = paramsBlock)
        }.await()
        sendEvent(ToastEvent(R.string.published_successfully_waiting_review))
        callback?.invoke()
    }

    companion object {
        // Request parameters applied through the dispatcher passed as the request block.
        @JvmStatic
        fun putVideoParams(
            target: VodUploadFileModel,
            builder: BodyRequest
        ) {
            builder.param("vod_video_id", target.source)
            // The model is wrapped in a one-element list before serializing, so files_json is
            // always a JSON array.
            builder.param("files_json", JsonUtils.toJson(listOf(target)))
        }
    }
}
