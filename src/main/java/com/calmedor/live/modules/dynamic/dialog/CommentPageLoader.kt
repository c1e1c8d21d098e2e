/*
 * Fetches one page of replies to the comment with the given pid and hands them to the optional
 * callback. The fetch runs on the IO dispatcher through AllCommentFetcher with comment_id and page
 * parameters.
 */
package com.calmedor.live.modules.dynamic.dialog

import androidx.recyclerview.widget.RecyclerView
import com.drake.brv.utils.models
import com.drake.net.internal.NetDeferred
import com.calmedor.live.app.api.addParams
import com.drake.net.request.BodyRequest
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.async
import app.comment.Comment

class CommentPageLoader(
    private val page: Int,
    private val callback: ((List<Comment>) -> Unit)?,
    private val pid: String,
    private val dialog: DynamicCommentDialog): suspend (CoroutineScope) -> Unit {
    override suspend operator fun invoke(p1: CoroutineScope) {
        val request = NetDeferred(p1.async(Dispatchers.IO+SupervisorJob(),block = AllCommentFetcher("/community/allComment", null) { addCommentPageParams(pid, page, this) }))
        val comments = (request.await() ?: listOf()).toMutableList()
        // On page 1 the first returned item is dropped before the callback sees it.
        if(page == 1 && comments.isNotEmpty()) comments.removeAt(0)

        // The last reply gets page set to page + 1 only when the RecyclerView already holds a
        // Comment whose pid equals pid. For example, page 2 becomes 3. A null RecyclerView or an
        // empty result leaves everything untouched.
        comments.lastOrNull()?.takeIf { hasAllSubCommentsLoaded(dialog.binding?.mRecyclerView,pid) }
            ?.page = page + 1
        callback?.invoke(comments)
    }

    companion object {
        internal fun addCommentPageParams(pid: String, page: Int, builder: BodyRequest) {
            addParams("comment_id", pid, page, "page", builder)
        }

        private fun hasAllSubCommentsLoaded(recyclerView: RecyclerView?, pid: String): Boolean {
            return recyclerView?.models?.filterIsInstance(Comment::class.java)?.any { it.pid == pid } == true

        }
    }
}
