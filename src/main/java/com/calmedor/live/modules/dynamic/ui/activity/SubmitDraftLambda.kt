/*
 * Saves a draft by posting the activity's params and the optional upload file to
 * /community/submit_draft. Once that succeeds, it sends a saved toast event and finishes the
 * activity.
 */
package com.calmedor.live.modules.dynamic.ui.activity

import com.drake.channel.sendEvent
import com.drake.net.Post
import com.drake.net.internal.NetDeferred
import com.calmedor.live.R
import com.calmedor.live.base.utils.JsonUtils
import com.drake.net.request.BodyRequest
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.async
import app.event3.ToastEvent
import app.compat.VodUploadFileModel

class SubmitDraftLambda(
    private val activity: DynamicReleaseActivity,
    private val target: VodUploadFileModel?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val deferred = NetDeferred(
            scope.async(Dispatchers.IO + SupervisorJob()) { Post<String>("/community/submit_draft") { addDraftParams(activity, target, this) }.await() },
        )
        // If the post fails, await throws, so no toast is sent and the activity stays open.
        deferred.await()
        sendEvent(ToastEvent(R.string.saved_successfully))
        activity.finish()
    }
}

fun `addDraftParams`(
    activity: DynamicReleaseActivity,
    target: VodUploadFileModel?,
    requestBuilder: BodyRequest,
) {
    // Every entry of activity.params is copied into the request unchanged.
    for ((key, value) in activity.params) {
        requestBuilder.param(key, value)
    }
    if (target != null) {
        // The file is wrapped in a one-element list before JSON conversion; a null target leaves
        // files_json out entirely.
        requestBuilder.param("files_json", JsonUtils.toJson(listOf(target)))
    }
}
