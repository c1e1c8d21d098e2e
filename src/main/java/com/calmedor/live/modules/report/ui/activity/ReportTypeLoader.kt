/*
 * Runs PostRequest for /user/report_type in read-cache mode on the IO dispatcher, waits for it,
 * and passes reportTypeList to ReportActivity.setList; a null response clears the list.
 */
package com.calmedor.live.modules.report.ui.activity

import com.drake.net.cache.CacheMode
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.async
import model.ReportTypeResponse

/**
 * 数据加载
 */
class ReportTypeLoader(private val activity: ReportActivity) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(mainScope: CoroutineScope) {

        // Passing SupervisorJob() makes that job the parent of the async, so it is not a child of
        // mainScope's job; a failure still reaches this code through await.
        val deferred = com.drake.net.internal.NetDeferred(
            mainScope.async(
                Dispatchers.IO + SupervisorJob(), // 始终使用IO线程
                block = PostRequest("/user/report_type", null) { it.setCacheMode(CacheMode.READ) }
            )
        )

        val responseData: ReportTypeResponse? = deferred.await()

        activity.setList(responseData?.reportTypeList)
    }
}
