/*
 * Fetches one page of sub-agents and appends it to the page refresh layout.
 */
package com.calmedor.live.modules.agent.dialog

import com.drake.net.internal.NetDeferred
import app.ui.binding.DialogAgentStaffManageBinding
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.async
import app.agent.model.AgentStaffModel

suspend fun CoroutineScope.loadSubAgent(mBinding: DialogAgentStaffManageBinding, page: Int) {
  // The request runs on the IO dispatcher and is awaited here; a null result becomes an empty
  // list.
  val model = NetDeferred(async(Dispatchers.IO + SupervisorJob()) {
    postRequest<AgentStaffModel?>("/agent/recharge_staff_v2") {
      param("page", page)
      param("get_sub_agent", 1)
    }
  }).await()
  val list = model?.list ?: emptyList()

  // Any non-empty page allows another load, so paging stops only at an empty page.
  mBinding.mPageRefreshLayout.addData(list, isEmpty = { list.isEmpty() }, hasMore = { list.isNotEmpty() })
}
