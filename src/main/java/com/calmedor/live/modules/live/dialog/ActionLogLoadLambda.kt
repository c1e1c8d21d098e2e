/*
 * Fetches one page of action-log entries and hands it to the dialog's PageRefreshLayout; index is
 * the page number sent, and invoke needs a coroutine scope.
 */
package com.calmedor.live.modules.live.dialog

import com.drake.brv.BindingAdapter
import com.drake.brv.PageRefreshLayout
import com.drake.net.Post
import kotlinx.coroutines.CoroutineScope
import app.live.model.UserActionModel

/**
 * HTTP 请求：`/anchor/action_log` 的分页调用，把拿到的数据喂给 [PageRefreshLayout.addData]。
 */
class ActionLogLoadLambda(
    private val dialog: LiveManageRecordDialog,
    private val index: Int,
) {
    private suspend fun CoroutineScope.loadData(
        pageIndex: Int,
    ) {
        // A null response body is treated as an empty page.
        val list = Post<List<UserActionModel>?>("/anchor/action_log") {
            param("page", pageIndex)
        }.await() ?: emptyList()
        // If the binding is null the page is dropped; hasMore is true for any non-empty page, so
        // loading stops only after an empty page comes back.
        dialog.binding?.mPageRefreshLayout?.addData(
            list,
            isEmpty = { isListEmpty(list) },
            hasMore = { hasItems(list, this) }
        )
    }

    suspend operator fun invoke(scope: CoroutineScope) {
        scope.loadData(index)
    }

    companion object {
        /** 本页没有数据时视为空。 */
        @JvmStatic
        fun isListEmpty(list: List<*>): Boolean = list.isEmpty()

        /** 本页有数据时认为还有下一页。 */
        @Suppress("UNUSED_PARAMETER")
        @JvmStatic
        fun hasItems(list: List<*>, adapter: BindingAdapter): Boolean = list.isNotEmpty()
    }
}
