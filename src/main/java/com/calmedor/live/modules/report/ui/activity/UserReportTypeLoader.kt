/*
 * Does the same as ReportTypeLoader for ReportUserActivity, but the request uses CacheMode.WRITE,
 * so it goes to the network and stores the result in the cache. The loader then passes
 * userReportTypeList to setList.
 */
package com.calmedor.live.modules.report.ui.activity

import com.drake.net.cache.CacheMode
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.async
import model.ReportTypeResponse

class UserReportTypeLoader(private val activity: ReportUserActivity) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(mainScope: CoroutineScope) {

        val deferred = com.drake.net.internal.NetDeferred(
            mainScope.async(
                Dispatchers.IO + SupervisorJob(), // 始终使用IO线程
                block = PostRequest("/user/report_type", null) { it.setCacheMode(CacheMode.WRITE) }
            )
        )

        // await rethrows any request or conversion error from PostRequest, so setList is not
        // reached on failure.
        val h: ReportTypeResponse? = deferred.await()

        activity.setList(h?.userReportTypeList)
    }
}
