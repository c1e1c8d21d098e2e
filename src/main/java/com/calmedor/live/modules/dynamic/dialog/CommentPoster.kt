/*
 * Sends a new comment on a dynamic to the server. Once the request succeeds, it shows a success
 * toast and hands the returned Comment to the callback. post runs the request on the IO dispatcher
 * and suspends until it finishes. buildCommentParams fills the body from the dialog's dynamic id,
 * the parent comment id and the text.
 */
package com.calmedor.live.modules.dynamic.dialog

import com.drake.channel.sendEvent
import com.drake.net.Post
import com.drake.net.internal.NetDeferred
import com.calmedor.live.R
import app.comment.Comment
import com.drake.net.request.BodyRequest
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.async
import app.event3.ToastEvent

// Posts a comment on a dynamic and hands the created comment to the callback
class CommentPoster(
    private val callback: (Comment) -> Unit,
    private val dialog: DynamicCommentDialog,
    private val pid: String,
    private val content: String
) {
    suspend fun post(scope: CoroutineScope) {
        // The SupervisorJob replaces the scope's job as parent, so a failed request does not
        // cancel the caller's scope. The error still surfaces from await, and the toast and
        // callback are then skipped.
        val result: Comment = NetDeferred(scope.async(Dispatchers.IO + SupervisorJob()) {
            Post<Comment>("/community/dynamic_comment") { buildCommentParams(dialog, pid, content, this) }.await()
        }).await()
        
        sendEvent(ToastEvent(R.string.comment_success))
        callback(result)
    }

    companion object {
        fun buildCommentParams(
            dialog: DynamicCommentDialog,
            pid: String,
            content: String,
            builder: BodyRequest
        ) {
            builder.param("dynamic_id", dialog.data?.id)
            // "0" means a top-level comment without a parent
            if (pid != "0") {
                builder.param("comment_pid", pid)
            }
            builder.param("content", content)
        }
    }
}
