/*
 * Fetches one page of anchor action log entries by POSTing the page index, then appends the
 * results to the activity's page refresh layout.
 */
package com.calmedor.live.modules.anchor.ui.activity

import com.drake.brv.BindingAdapter
import com.drake.net.internal.NetDeferred
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.async

class LoadActionLogPage(
    private val activity: LiveManageRecordActivity,
    private val index: Int
) {
    suspend fun load(scope: CoroutineScope) {
        // Passing a new SupervisorJob makes the async a child of that job instead of the scope's
        // own job, and the work runs on the IO dispatcher.
        val clockResult = NetDeferred(scope.async(Dispatchers.IO + SupervisorJob()) {
            postRequest<List<app.live.model.UserActionModel>>("/anchor/action_log") {
                param("page", index)
            }
        }).await()

        // A null response becomes an empty list, so zero items give isEmpty true and hasMore
        // false, while three items give hasMore true.
        val items: List<Any> = clockResult.orEmpty()
        activity.binding.mPageRefreshLayout.addData(
            items,
            isEmpty = { isListEmpty(items) },
            hasMore = { isListNotEmpty(items, this) }
        )
    }

    companion object {

        fun isListEmpty(list: List<Any>) = list.isEmpty()

        fun isListNotEmpty(list: List<Any>, it: BindingAdapter): Boolean = list.isNotEmpty()
    }
}
