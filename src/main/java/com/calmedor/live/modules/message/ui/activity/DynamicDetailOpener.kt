/*
 * Loads one dynamic's details by id and opens the video screen when it has a video, otherwise the
 * image screen. open suspends until the request finishes, so it runs inside a coroutine, and the
 * scope passed in owns the request.
 */
package com.calmedor.live.modules.message.ui.activity

import android.content.Intent
import com.blankj.utilcode.util.ActivityUtils
import com.drake.net.Get
import com.calmedor.live.modules.dynamic.ui.activity.DynamicImageActivity
import com.calmedor.live.modules.dynamic.ui.activity.DynamicVideoActivity
import app.comment.DynamicModel
import kotlinx.coroutines.CoroutineScope

class DynamicDetailOpener(
    private val id: Long,
    private val activity: InteractiveMessageUserListActivity
) {

    suspend fun open(scope: CoroutineScope) {
        val model = scope.Get<DynamicModel?>("/community/dynamic_details") {
            param("id", this@DynamicDetailOpener.id)
        }.await()

        // A null result opens nothing.
        model?.let {
            // A non-blank videoId opens the video screen with only the data extra. An empty or
            // blank one opens the image screen, which also gets the dynamic's id as a separate
            // dynamicId extra.
            if (it.videoId.isNotBlank()) {
                ActivityUtils.startActivity(
                    Intent(
                        activity,
                        DynamicVideoActivity::class.java
                    ).apply {
                        putExtra("data", it)
                    }
                )
            } else {
                ActivityUtils.startActivity(
                    Intent(
                        activity,
                        DynamicImageActivity::class.java
                    ).apply {
                        putExtra("data", it)
                        putExtra("dynamicId", it.id)
                    }
                )
            }
        }
    }
}
