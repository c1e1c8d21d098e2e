/*
 * Fetches one page of sub-agents and appends it to the page refresh layout. The request runs on
 * the IO dispatcher with the page number and get_sub_agent=1, and a null body or list becomes an
 * empty list. That page is broadcast as an AgentListEvent before it is handed to addData.
 */
package com.calmedor.live.modules.agent.ui.activity

import event.AgentEvents
import com.drake.brv.BindingAdapter
import com.drake.channel.sendEvent
import com.drake.net.internal.NetDeferred
import com.drake.net.request.BodyRequest
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.async
import app.agent.model.AgentStaffModel
import app.agent.model.UserAgentInfo

/**
 * 分页拉取 `/agent/recharge_staff_v2` 的下级代理列表：
 *   1. `.await()` → AgentStaffModel?.list ?: emptyList()
 *   2. 发送 `AgentListEvent(list)`
 *   3. 追加到 `binding.mPageRefreshLayout`
 */
class RechargeStaffLoadTask(
    private val activity: ProxySettingsActivity,
    private val page: Int,
) {
    companion object {
        /** 请求参数：`param("page", page); param("get_sub_agent", 1)` */
        fun addPageParams(page: Int, request: BodyRequest) {
            request.param("page", page)
            request.param("get_sub_agent", 1)
        }

        /** 分页布局用的空列表 / 还有更多判断。 */
        fun isListEmpty(list: List<UserAgentInfo>): Boolean = list.isEmpty()
        /**
         * Ignores the adapter, so more pages are reported exactly while the latest page is
         * non-empty, and the first empty page ends paging.
         */
        fun hasItems(list: List<UserAgentInfo>, adapter: BindingAdapter): Boolean =
            list.isNotEmpty()
    }

    suspend operator fun invoke(scope: CoroutineScope) {

        val deferred = NetDeferred<AgentStaffModel?>(
            scope.async(
                Dispatchers.IO + SupervisorJob(),
                block = { postRequestForO2("/agent/recharge_staff_v2") { Companion.addPageParams(page, this) } },
            ),
        )

        val rawList = deferred.await()?.list ?: emptyList()
        // The event carries only this page, not the accumulated list.
        sendEvent(AgentEvents.AgentListEvent(rawList))
        // For a page of 0 items isListEmpty gives true and hasItems false; for 20 items the
        // reverse.
        activity.binding.mPageRefreshLayout.addData(
            rawList,
            null,
            { isListEmpty(rawList) },
            { hasItems(rawList, this) },
        )
    }
}
