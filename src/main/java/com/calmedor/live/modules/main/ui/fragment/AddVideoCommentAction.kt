/*
 * Posts a comment on a short video from an async job on the IO dispatcher, suspends until it
 * finishes, then passes the play position to the callback.
 */
package com.calmedor.live.modules.main.ui.fragment

import com.drake.net.internal.NetDeferred
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.async

suspend fun CoroutineScope.addVideoComment(
    callback: ((Long) -> Unit)?, 
    seconds: Long, 
    id: Long, 
    comment: String
) {
    val handlePostRequest = NetDeferred(async(Dispatchers.IO + SupervisorJob()) {
        addCommentRequest("/short_video_ctrl/add_comment", null) {
            param("short_video_id", id)
            param("content", comment)
            param("on_play_second", seconds)
        }
    })
    handlePostRequest.await()
    // If await throws, this line is never reached, so the callback is skipped.
    callback?.invoke(seconds)
}
