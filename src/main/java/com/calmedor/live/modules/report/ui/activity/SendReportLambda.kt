package com.calmedor.live.modules.report.ui.activity

import com.blankj.utilcode.util.ActivityUtils
import com.drake.channel.sendEvent
import com.drake.net.internal.NetDeferred
import com.calmedor.live.R
import app.event3.ToastEvent
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.async

/**
 * Sends the user's report for the selected types. On success it shows a toast, closes the report
 * screen and opens the result screen.
 */
suspend fun CoroutineScope.sendReport(activity: ReportActivity) {
    // The selected ids are joined with commas, so {3, 7} gives "3,7". An empty selection gives an
    // empty string, which the check below catches before any request is sent.
    val idSet: String = activity.idSet.joinToString(",")
    if (idSet.isBlank()) {
        sendEvent(ToastEvent(R.string.please_select_the_report_type_first))
        return
    }
    NetDeferred(async(Dispatchers.IO + SupervisorJob()) {
        postRequestTask("/user/send_report", null) {
            param("user_report_type", activity.userReportType)
            param("type", activity.type)
            param("report_type", idSet)
            param("target", activity.target)
        }
    }).await()

    // This is reached only if await did not throw, and the response value is not used.
    sendEvent(ToastEvent(R.string.report_success))
    activity.finish()
    ActivityUtils.startActivity(ReportResultActivity::class.java)
}
