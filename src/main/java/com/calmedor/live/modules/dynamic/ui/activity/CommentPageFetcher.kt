/*
 * Loads one page of child comments for parent pid from /community/allComment on the IO dispatcher,
 * drops the first item of page one, records the next page number on the last item, then passes the
 * list to callback.
 */
package com.calmedor.live.modules.dynamic.ui.activity

import com.drake.brv.utils.models
import com.drake.net.Post
import com.drake.net.internal.NetDeferred
import com.calmedor.live.app.api.addParams
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.async
import app.comment.Comment

/**
 * 子评论分页加载的协程实现，按当前父评论分页加载更多评论
 */
internal suspend fun CoroutineScope.fetchCommentPage(
    activity: DynamicImageActivity,
    pid: String,
    page: Int,
    callback: ((List<Comment>) -> Unit)?
) {
    val deferred: Deferred<List<Comment>?> = NetDeferred(async(Dispatchers.IO + SupervisorJob()) {
        Post<List<Comment>?>("/community/allComment") {
            addParams("comment_id", pid, page, "page", this)
        }.await()
    })
    val result = deferred.await()
    // A null response body becomes an empty list, so the callback still runs instead of being
    // skipped.
    val commentList = result?.toMutableList() ?: ArrayList()
    // 第一页的首条数据不加入列表
    if (page == 1 && commentList.isNotEmpty()) {
        commentList.removeAt(0)
    }
    activity.addLoadMoreInt(commentList, pid, page)
    callback?.invoke(commentList)
}

/**
 * 若列表中已有相同 pid 的评论，则为本页最后一条评论记录下一页页码
 */
private fun DynamicImageActivity.addLoadMoreInt(
    commentList: MutableList<Comment>,
    pid: String,
    page: Int
) {
    // For page 2 the last comment gets page 3, but only if the list already holds a Comment with
    // the same pid; an empty page changes nothing.
    commentList.lastOrNull()?.let { last ->
        binding.mRecyclerView.models?.filterIsInstance<Comment>()
            ?.firstOrNull { it.pid == pid }
            ?.let { last.page = page + 1 }
    }
}
