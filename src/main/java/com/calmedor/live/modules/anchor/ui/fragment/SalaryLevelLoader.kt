/*
 * Loads an anchor's salary level data and two task lists, then fills the salary fragment's view
 * model. load starts three IO requests at once and awaits them. It then picks the level after the
 * current one and builds one task list with section labels. Last, it starts the fragment's
 * countdown timer from the first anchor task tab.
 */
package com.calmedor.live.modules.anchor.ui.fragment

import com.blankj.utilcode.util.StringUtils
import com.drake.net.internal.NetDeferred
import com.calmedor.live.R
import app.live.model.AnchorSalaryModel
import com.drake.net.request.BodyRequest
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.async

class SalaryLevelLoader(private val fragment: AnchorSalaryFragment) {
    suspend fun load(scope: kotlinx.coroutines.CoroutineScope) {
        // All three requests run concurrently and are awaited in order
        val resDeferred = NetDeferred(scope.async(Dispatchers.IO + SupervisorJob()) { salaryLevelRequest<AnchorSalaryModel>(
            "/anchor/salary_level", null, null
        ) })
        val anchorTasksDeferred = NetDeferred(scope.async(Dispatchers.IO + SupervisorJob()) { postTaskPageRequest(
            "/user_task/list_with_ageing_v2", null, { applyTaskType6(this) }
        ) })
        val guildTasksDeferred = NetDeferred(scope.async(Dispatchers.IO + SupervisorJob()) { postTaskPageRequest(
            "/user_task/list_with_ageing_v2", null, { applyTaskType5(this) }
        ) })
        val res = resDeferred.await()
        val anchorTasks = anchorTasksDeferred.await()
        val guildTasks = guildTasksDeferred.await()
        res?.let {
            fragment.vm.setData(res)
            fragment.vm.setRuleUrl(res.ruleUrl)
            // The position is the current level's index plus one, so it points at the next level.
            // If the current level is not found, the index falls back to 0, giving 1. Example:
            // current level at index 2 gives 3.
            fragment.selectedPos = (res.levels.indexOfFirst { it.id == res.currentLevel.id }.takeIf { it > -1 }
                ?: 0) +1

        // At the top level, four levels with the current one at index 3 give 4, which is capped to
        // 3. An empty level list gives -1, so getOrNull below returns null and no next level is
        // set.
        fragment.selectedPos = fragment.selectedPos.coerceAtMost(res.levels.lastIndex) // 确保位置不超过等级列表的索引范围
        // 获取当前选中的下一个等级，如果存在则赋值给vm.nextLevel
        res.levels.getOrNull(fragment.selectedPos)?.let {
            fragment.vm.setNextLevel(it)
            }
        }
        // Only the first tab of each response is used. A null response or a missing tab gives an
        // empty list.
        val anchorList = anchorTasks?.tabs?.getOrNull(0)?.tasks ?: mutableListOf()
        val guildList = guildTasks?.tabs?.getOrNull(0)?.tasks ?: mutableListOf()
        // 创建一个空的可变列表用于存储最终结果
        val combined = mutableListOf<Any>()

        // Each non-empty list is preceded by its label string, so the view model gets one flat
        // list mixing headers and tasks.
        if (anchorList.isNotEmpty()) {
            combined.add(StringUtils.getString(R.string.anchor_base_salary_label))
            combined.addAll(anchorList)
        }
        if (guildList.isNotEmpty()) {
            combined.add(StringUtils.getString(R.string.anchor_extra_salary_label))
            combined.addAll(guildList)
        }
        // extra trailing entry after the task items
        combined.add(0)
        fragment.vm.setTaskList(combined)

        // The countdown comes only from the anchor task response, and 0 is used when it is
        // missing.
        val cd = anchorTasks?.tabs?.getOrNull(0)?.countdown ?: 0L
        fragment.initTimer(cd)
    }

    companion object {



        /**
         * Task type 6 selects the list that load shows under the base salary label.
         */
        fun applyTaskType6(it : BodyRequest){
            it.param("task_type", "6")
        }

        /**
         * Task type 5 selects the list that load shows under the extra salary label.
         */
        fun applyTaskType5(it : BodyRequest){
            it.param("task_type", "5")
        }

    }
}
