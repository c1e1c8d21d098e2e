/*
 * Searches users by the fragment's keyword and adds the requested page to the paging refresh
 * layout.
 */
package com.calmedor.live.modules.user.ui.fragment

import com.drake.net.internal.NetDeferred
import app.model.UserStatus
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.async

/**
 * 按关键字搜索用户，把第 [index] 页的结果加入分页列表
 */
suspend fun RecommendedContactsFragment.searchUser(scope: CoroutineScope, index: Int) {
    val list = NetDeferred(
        scope.async(Dispatchers.IO + SupervisorJob()) {
            postRequest<List<UserStatus>>(
                "/contacts/search_user", null
            ) {
                param("keywords",keyword)
                param("page", index)
            }
        }
    ).await()

    // A null response is treated as an empty page.
    val data = list ?: emptyList()

    // 数据为空时显示缺省页，有数据时认为还有下一页
    binding.mPageRefreshLayout.addData(data, isEmpty = { data.isEmpty() }) {
        data.isNotEmpty()
    }
}
