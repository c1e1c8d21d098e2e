/*
 * Returns a coroutine block that fetches blacklist page index on the IO dispatcher, awaits it,
 * treats a null result as an empty list and appends that list to the activity's refresh layout.
 */
package com.calmedor.live.modules.setting.ui.activity

import com.drake.net.internal.NetDeferred
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.async

/**
 * 加载黑名单第 [index] 页的数据
 */
fun BlacklistActivity.BlacklistPageLoader(
        index: Int
): suspend CoroutineScope.() -> Unit = {
    val deferred = NetDeferred(async(Dispatchers.IO + SupervisorJob(), block = PostListRequestJob("/user/blackList") {
        // hasMore is true only when this page returned items, so an empty page ends further
        // paging.
        param("page", index)
    }))
    val result = deferred.await() ?: listOf()
    binding.mPageRefreshLayout.addData(result, isEmpty = { result.isEmpty() }, hasMore = { result.isNotEmpty() })
}
