/*
 * Fetches the report type list with a POST to the report-type endpoint on the IO dispatcher, then
 * hands the list to the activity.
 */
package com.calmedor.live.modules.report.ui.activity

import com.drake.net.cache.CacheMode
import com.drake.net.internal.NetDeferred
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.async

/**
 * A null response clears the list rather than keeping the previous one.
 */
suspend fun CoroutineScope.loadReportTypes(activity: ReportActivity) {
    val response = NetDeferred(async(Dispatchers.IO + SupervisorJob()) {
        postRequestSuspend("/user/report_type", null) {
            // The network result is written to the cache.
            cacheMode = CacheMode.WRITE
        }
    }).await()
    activity.setList(response?.reportTypeList)
}
