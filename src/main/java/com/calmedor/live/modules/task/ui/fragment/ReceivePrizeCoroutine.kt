/*
 * Claims a task's reward by posting its task id on the IO dispatcher. It then refreshes the
 * fragment's page and opens the prize dialog with the returned prizes. The suppression lets the
 * file use the library's internal NetDeferred.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.calmedor.live.modules.task.ui.fragment

import com.drake.net.internal.NetDeferred
import com.drake.net.request.BodyRequest
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.async
import app.task.ReceivePrizeModel
import app.task.TaskModel

fun BodyRequest.putTaskId(model: TaskModel) {
    param("task_id", model.id)
}

/**
 * 领取任务奖励挂起函数
 */
suspend fun CoroutineScope.receivePrize(context: TaskCenterFragment, model: TaskModel) {
    val response =
        NetDeferred(async(Dispatchers.IO + SupervisorJob()) {
            postRequestCoroutine<ReceivePrizeModel>(
                "/user_task/receive_prize"
            ) {
                putTaskId(model)
            }
        }).await()
    context.binding.mPageRefreshLayout.refresh()
    context.openPrizeDialog(response?.prizes)
}
