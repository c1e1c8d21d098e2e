/*
 * Fetches the anchor level config and the task list, then feeds the level, tasks, rule URL and
 * countdown into the fragment's view model and timer.
 */
package com.calmedor.live.modules.anchor.ui.fragment

import com.drake.net.Get
import com.drake.net.Post
import kotlinx.coroutines.CoroutineScope
import app.live.model.AnchorStarLevelConfigModel as AnchorStarLevelConfig
import app.task.TaskPageModel

suspend fun CoroutineScope.loadAnchorTasks(fragment: AnchorGrowthFragment) {
    val anchorStarLevelConfigC = Get<AnchorStarLevelConfig?>("/anchor/anchor_level")
    val taskPage = Post<TaskPageModel?>("/user_task/list_with_ageing_v2") {
        param("task_type", "7")
    }
    // Both requests are started before either await, so they run at the same time.
    val anchorStarLevelConfig = anchorStarLevelConfigC.await()
    val taskPageModel = taskPage.await()
    anchorStarLevelConfig?.let { config ->
        if (config.currentLevel.id.isBlank() && config.levelList.isNotEmpty()) {
            //初始化
            config.currentLevel = config.levelList.first()
            fragment.vm.setUnlock(false)
        }
        fragment.vm.setConfig(config)
    }
    // Only the first tab is read; with no tabs the list is empty and the countdown below is zero.
    fragment.vm.setTaskList(taskPageModel?.tabs?.getOrNull(0)?.tasks ?: listOf())
    fragment.vm.setRuleUrl(anchorStarLevelConfig?.ruleUrl ?: "")

    val countDown = taskPageModel?.tabs?.getOrNull(0)?.countdown ?: 0L
    fragment.initTimer(countDown)
}
