/*
 * Posts a comment on the activity's dynamic and hands the created Comment to the callback. execute
 * builds its parameters through buildCommentParams, runs a TypedPostRequest on the IO dispatcher
 * wrapped in a NetDeferred, and waits for it. After the request succeeds it sends a success toast
 * event and then calls the callback.
 */
package com.calmedor.live.modules.dynamic.ui.activity

import com.drake.channel.sendEvent
import com.drake.net.internal.NetDeferred
import com.calmedor.live.R
import app.comment.Comment
import app.event3.ToastEvent
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.async
import com.drake.net.request.BodyRequest

class CommentSubmitter(
    private val callback: (Comment) -> Unit,
    private val activity: DynamicImageActivity,
    private val pid: String,
    private val content: String
) {
    suspend fun execute(scope: CoroutineScope) {
        val paramsBlock: BodyRequest.() -> Unit = { buildCommentParams(activity, pid, content, this) }
        // Giving async its own SupervisorJob means a failed request does not cancel the caller's
        // scope; the exception comes back only when await is called.
        val deferred = NetDeferred(
            scope.async(
                Dispatchers.IO + SupervisorJob(),
                block = { TypedPostRequest("/community/dynamic_comment", null, paramsBlock).execute(this) }
            )
        )
        // Because the toast and the callback come after await, neither runs if the request or the
        // conversion fails.
        val comment = deferred.await() as Comment
        sendEvent(ToastEvent(R.string.comment_success))
        callback(comment)
    }

    companion object {
        fun buildCommentParams(
            activity: DynamicImageActivity,
            pid: String,
            content: String,
            requestBuilder: BodyRequest
        ) {
            requestBuilder.param("dynamic_id", activity.dynamicId)
            // "0" means a top-level comment without a parent
            if (pid != "0") {
                requestBuilder.param("comment_pid", pid)
            }
            requestBuilder.param("content", content)
        }
    }
}
