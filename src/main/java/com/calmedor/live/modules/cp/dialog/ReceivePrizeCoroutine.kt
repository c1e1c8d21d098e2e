/*
 * Sends the receive-prize request for one task on the IO dispatcher. It then refreshes the
 * dialog's page and opens the prize dialog with the returned prizes.
 */
package com.calmedor.live.modules.cp.dialog

import com.drake.net.internal.NetDeferred
import com.drake.net.request.BodyRequest
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.async
import app.task.TaskModel

class ReceivePrizeCoroutine(
    private val dialog: CpTaskDialog,
    private val model: TaskModel
) {

    suspend fun receivePrize(scope: CoroutineScope) {
        val deferredRequest = scope.async(Dispatchers.IO + SupervisorJob()) {
            val request = ApiRequestCoroutine(
                "/user_task/receive_prize",
                block = ::setTaskIdParam
            )
            request.request(this)
        }
        // await rethrows request and conversion failures, so the refresh and the prize dialog run
        // only on success.
        val response = NetDeferred(deferredRequest).await()
        dialog.binding?.mPageRefreshLayout?.refresh()
        // A null response passes null prizes to openPrizeDialog.
        dialog.openPrizeDialog(response?.prizes)
    }

    private fun setTaskIdParam(request: BodyRequest) {
        request.param("task_id", model.id)
    }
}
