/*
 * Posts every entry in activity.params, plus an optional uploaded video as a one-element JSON
 * list, then shows a success toast and closes the activity.
 */
package com.calmedor.live.modules.dynamic.ui.activity

import com.drake.channel.sendEvent
import com.drake.net.Post
import com.drake.net.internal.NetDeferred
import com.calmedor.live.R
import com.calmedor.live.base.utils.JsonUtils
import app.event3.ToastEvent
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.async
import app.compat.VodUploadFileModel

internal suspend fun CoroutineScope.publishDynamic(activity: DynamicReleaseActivity, target: VodUploadFileModel?) {
    NetDeferred(async(Dispatchers.IO + SupervisorJob()) {
        Post<String>("/community/send_dynamic") {
            for ((k, v) in activity.params) {
                param(k, v)
            }
            if (target != null) {
                param("files_json", JsonUtils.toJson(listOf(target)))
            }
        }.await()
    }).await()
    // Reached only when the request did not throw, so a failed post leaves the screen open.
    sendEvent(ToastEvent(R.string.published_successfully))
    activity.finish()
}
