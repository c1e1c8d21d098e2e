/*
 * Requests one page of system messages and appends it to the activity's refresh list; a null
 * result counts as an empty page, and reloading page one scrolls back to the top.
 */
package com.calmedor.live.modules.message.ui.activity

import kotlinx.coroutines.CoroutineScope

/**
 * 获取系统消息并填充列表
 *
 */
class SystemMessageLoader {

    suspend fun load(scope: CoroutineScope, activity: SystemMessageActivity, index: Int) {
        // 请求数据
        val list = scope.postListAction<messagemodel.ListItemB>("/community/sysMsgList") {
            param("page", index)
            // The type is official only for that exact activity id; every other id asks for
            // system.
            param("type", if (activity.id == "@RBT#005") "official" else "system")
        }.await() ?: emptyList()
        activity.binding.mPageRefreshLayout.addData(
            list,
            // 判断是否有数据
            isEmpty = { list.isEmpty() },
            // 是否还有更多数据
            hasMore = { list.isNotEmpty() }
        )
        // 刷新第一页时返回列表顶部
        if (index == 1) activity.binding.mRecyclerView.scrollToPosition(0)
    }
}
