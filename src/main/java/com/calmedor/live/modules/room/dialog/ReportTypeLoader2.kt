/*
 * Fetches report types with a POST to /user/report_type in read-cache mode and hands the list to
 * the report dialog.
 */
@file:JvmName("ReportTypeLoader2")
package com.calmedor.live.modules.room.dialog

import com.drake.net.cache.CacheMode
import com.calmedor.live.modules.report.ui.activity.postRequestTask
import com.drake.net.internal.NetDeferred
import com.drake.net.request.BodyRequest
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.async

internal fun configureReadCache(request: BodyRequest) {
    request.setCacheMode(CacheMode.READ)
}

internal suspend fun CoroutineScope.loadReportTypes(dialog: RoomReportDialog) {
    // The IO task gets its own SupervisorJob as parent, so cancelling the caller does not cancel
    // it and its failure does not cancel the caller's scope. A failure is still rethrown by await.
    val response = NetDeferred(async(Dispatchers.IO + SupervisorJob()) {
        postRequestTask("/user/report_type", null, ::configureReadCache)
    }).await()
    // A null response or a null list goes straight to setList.
    dialog.setList(response?.reportTypeList)
}
