/*
 * Loads one community dynamic by id and opens its detail screen. It sends a POST with the id on
 * the IO dispatcher, waits for the result, then picks the video or image activity. Nothing opens
 * when the result is null.
 */
package com.calmedor.live.modules.message.ui.activity

import android.content.Intent
import com.blankj.utilcode.util.ActivityUtils
import com.drake.net.internal.NetDeferred
import com.calmedor.live.modules.dynamic.ui.activity.DynamicImageActivity
import com.calmedor.live.modules.dynamic.ui.activity.DynamicVideoActivity
import app.comment.DynamicModel
import com.drake.net.request.BodyRequest
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.async

internal class OpenDynamicDetailLambda(
    private val id: Long,
    private val host: InteractiveMessageActivity,
) {
    suspend operator fun invoke(scope: CoroutineScope) {
        val putIdParameter: (BodyRequest) -> Unit = { builder -> Companion.putIdParameter(id, builder) }

        val deferred = scope.async(
                    Dispatchers.IO + SupervisorJob(),
                    block = {
                        PostRequestCoroutine(
                            path = "/community/dynamic_details",
                            tag = null,
                            block = putIdParameter
                        ).invoke(this)
                    }
                )

        // await rethrows any failure of the async block, so only a finished request reaches the
        // checks below.
        val dynamic = NetDeferred(deferred).await()

        dynamic?.let {
            val activity = host
            // A blank videoId counts as no video: "" or "  " leads to the image screen, which also
            // gets the dynamic id as a separate extra.
            if (dynamic.videoId.isNotBlank()) {
                val intent = Intent(activity, DynamicVideoActivity::class.java).apply {
                    putExtra("data", dynamic)
                }
                ActivityUtils.startActivity(intent)
            } else {
                val intent = Intent(activity, DynamicImageActivity::class.java).apply {
                    putExtra("data", dynamic)
                    putExtra("dynamicId", dynamic.id)
                }
                ActivityUtils.startActivity(intent)
            }
        }
    }

    companion object {
        @JvmStatic
        private fun putIdParameter(id: Long, it: BodyRequest) {
            // The id goes into the request body under the key "id".
            it.param("id", id)
        }
    }
}
