package com.calmedor.live.modules.cp.dialog

import com.drake.net.internal.a8ir6r4
import http.RequestBuilder
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.async
import task.TaskModel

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
        // The response is nullable, so the prizes handed to the prize dialog may be null.
        val response = a8ir6r4(deferredRequest).await()
        // The list refreshes before the prize dialog opens, and a missing binding silently skips
        // the refresh.
        dialog.binding?.mPageRefreshLayout?.refresh()
        dialog.openPrizeDialog(response?.prizes)
    }

    private fun setTaskIdParam(request: RequestBuilder) {
        request.param("task_id", model.id)
    }
}
