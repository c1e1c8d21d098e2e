/*
 * Loads one page of comments for the activity's dynamic and appends them to the page refresh
 * layout. execute requests the page through ListRequestCoroutine on the IO dispatcher and treats a
 * null result as empty. It lists each comment followed by its replies in one flat list. addData
 * then decides whether the page is empty or has more only by whether that flat list has any items.
 */
package com.calmedor.live.modules.dynamic.ui.activity

import com.drake.brv.BindingAdapter
import com.drake.net.internal.NetDeferred
import app.comment.Comment
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.async
import com.drake.net.request.BodyRequest

class LoadCommentsCoroutine(
    private val activity: DynamicImageActivity,
    private val index: Int
) {
    suspend fun execute(scope: CoroutineScope) {
        val paramsBlock: BodyRequest.() -> Unit = { addPageParams(activity, index, this) }
        val deferred = NetDeferred(
            scope.async(Dispatchers.IO + SupervisorJob()) {
                ListRequestCoroutine("/community/allComment", null, paramsBlock).execute(this)
            }
        )
        // A null result becomes an empty list, so the loop and addData still run and mark the page
        // empty.
        val commits = deferred.await() as List<Comment>? ?: mutableListOf()
        val allComment = ArrayList<Comment>()
        for (comment in commits) {
            val child = comment.child
            // The last reply tells whether more replies of this comment can still be loaded
            if (child.isNotEmpty()) {
                val lastChild = child.last()
                // For example, loadCount 3 with childCount 8 sets the last reply's page to 1,
                // while loadCount 8 sets it to 0.
                lastChild.page = if (comment.loadCount < comment.childCount) 1 else 0
            }
            // Each parent comes right before its replies, so both are shown as rows of one list.
            allComment.addAll(listOf(comment) + child)
        }
        activity.binding.mPageRefreshLayout.addData(
            allComment,
            isEmpty = { isListEmpty(allComment) },
            hasMore = { isListNotEmpty(allComment, this) }
        )
    }

    companion object {
        fun isListEmpty(list: ArrayList<*>): Boolean = list.isEmpty()

        fun isListNotEmpty(list: ArrayList<*>, adapter: BindingAdapter): Boolean = list.isNotEmpty()

        fun addPageParams(
            activity: DynamicImageActivity,
            index: Int,
            requestBuilder: BodyRequest
        ) {
            requestBuilder.param("id", activity.dynamicId)
            requestBuilder.param("page", index)
        }
    }
}
