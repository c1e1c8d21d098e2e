/*
 * A suspend block that posts the task id to claim its prize. It then refreshes the fragment's list
 * and opens the prize dialog with the response.
 */
package com.calmedor.live.modules.anchor.ui.fragment

import com.drake.net.Post
import kotlinx.coroutines.CoroutineScope
import app.task.ReceivePrizeModel
import app.task.TaskModel

class PrizeReceiveCoroutine(private val fragment: AnchorSalaryFragment,
    private val model: TaskModel) : suspend (CoroutineScope) -> Unit {

  override suspend fun invoke(scope: CoroutineScope) {
    // A null response still leads to openPrizeDialog, called with null.
    val prizes: ReceivePrizeModel? = scope.Post<ReceivePrizeModel?>("/user_task/receive_prize") {
      param("task_id", model.id)
    }.await()
    fragment.binding.mPageRefreshLayout.refresh()
    fragment.openPrizeDialog(prizes?.prizes)
  }
}
