/*
 * Fetches the tasks with task_type 8 and appends them to CpTaskDialog's refresh layout, treating a
 * null response as an empty list.
 */
package com.calmedor.live.modules.cp.dialog

import com.drake.net.Post
import app.task.TaskModel
import app.ui.binding.CpTaskBinding
import kotlinx.coroutines.CoroutineScope

class LoadFriendListCoroutine(private val dialog: CpTaskDialog) {
    suspend operator fun invoke(scope: CoroutineScope) {
        val result = scope.Post<List<TaskModel>?>("/user_task/one_list") {
            param("task_type", 8)
        }.await() ?: emptyList()

        // An empty page marks the list empty, and any non-empty page reports more data available.
        dialog.binding?.mPageRefreshLayout?.addData(result, null, { result.isEmpty() }) { result.isNotEmpty() }
    }
}
