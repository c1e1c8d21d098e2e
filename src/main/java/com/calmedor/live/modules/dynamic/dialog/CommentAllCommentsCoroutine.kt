/*
 * Loads one page of comments for the dialog's item on the IO dispatcher and appends them to the
 * dialog's page refresh layout. Each top-level comment is followed by its already-loaded replies
 * in one flat list. The last of those replies is marked when the comment has more replies than
 * were loaded.
 */
package com.calmedor.live.modules.dynamic.dialog

import com.drake.brv.BindingAdapter
import com.drake.net.internal.NetDeferred
import com.drake.net.request.BodyRequest
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.async
import app.comment.Comment

class CommentAllCommentsCoroutine(private val dialog: DynamicCommentDialog, private val index: Int?): suspend (CoroutineScope) -> Unit {
    companion object {
        internal fun addCommentParams(dialog: DynamicCommentDialog, integer: Int?, builder: BodyRequest) {
            builder.param("id", dialog.data?.id)
            builder.param("page", integer)
        }

        internal fun hasNonEmptyItems(list: ArrayList<*>, adapter: BindingAdapter): Boolean = list.isNotEmpty()

        internal fun isEmptyList(list: ArrayList<*>): Boolean = list.isEmpty()
    }
    override suspend fun invoke(scope: CoroutineScope) {
        val params: BodyRequest.() -> Unit = { addCommentParams(dialog, index, this) }
        val request = NetDeferred(scope.async(Dispatchers.IO+SupervisorJob(),block = { ListRequest("/community/allComment", null, params).load(this) }))
        val comments = (request.await() ?: listOf())
        val toAdd = ArrayList<Comment>()
        comments.forEach { comment ->
            // Flag the last reply when not all replies are loaded yet
            if (comment.child.isNotEmpty()) {
                // Example: loadCount 3 with childCount 5 sets page to 1 on the last reply, while 5
                // of 5 sets it to 0.
                comment.child.last().page = if (comment.loadCount < comment.childCount) 1 else 0
            }
            toAdd.addAll(listOf(comment) + comment.child)
        }
        // An empty page reports empty and no more data. Any non-empty page reports that more may
        // follow; the adapter argument is not consulted.
        dialog.binding?.mPageRefreshLayout?.addData(toAdd, isEmpty = { isEmptyList(toAdd) }, hasMore = { hasNonEmptyItems(toAdd, this) })
    }
}
