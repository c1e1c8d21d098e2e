/*
 * Claims a task's prize by its id, then refreshes the page and shows the returned prizes.
 */
package com.calmedor.live.modules.anchor.ui.fragment

import com.drake.net.Post
import kotlinx.coroutines.CoroutineScope
import app.task.ReceivePrizeModel
import app.task.TaskModel

suspend fun CoroutineScope.receivePrize(
    fragment: AnchorGrowthFragment,
    data: TaskModel,
) {
    val receivePrizeRequest = Post<ReceivePrizeModel?>("/user_task/receive_prize") { param("task_id", data.id) }
    receivePrizeRequest.await().also {
        fragment.binding.mPageRefreshLayout.refresh()
        // A null response passes null prizes to the dialog.
        fragment.openPrizeDialog(it?.prizes)
    }
}
