/*
 * Fetches the report type list with a POST and passes it to the report dialog.
 */
package com.calmedor.live.modules.room.dialog

import model.ReportTypeResponse
import com.drake.net.Post
import com.drake.net.cache.CacheMode
import kotlinx.coroutines.CoroutineScope

class ReportTypeLoader(private val dialog: RoomReportDialog) {
    suspend fun load(scope: CoroutineScope) {
        val reportTypeResponse = scope.apiRequest().await()
        // setList can receive null when either the response or its list is missing.
        dialog.setList(reportTypeResponse?.reportTypeList)
    }

    private fun CoroutineScope.apiRequest() =
        Post<ReportTypeResponse?>("/user/report_type") { setCacheMode(CacheMode.WRITE) }
}
