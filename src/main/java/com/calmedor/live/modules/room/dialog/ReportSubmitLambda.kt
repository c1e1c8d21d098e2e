/*
 * Submits a room report and then confirms it to the user. The POST to /user/send_report runs on
 * the IO dispatcher under its own SupervisorJob. A success toast event is sent and the dialog
 * closes only after that request has completed.
 */
package com.calmedor.live.modules.room.dialog

import app.event3.ToastEvent
import com.drake.channel.sendEvent
import com.drake.net.internal.NetDeferred
import com.calmedor.live.R
import com.calmedor.live.modules.report.ui.activity.postRequestTask
import com.drake.net.request.BodyRequest
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.async

internal class ReportSubmitLambda(
    private val dialog: RoomReportDialog,
    private val ids: String,
) : suspend (CoroutineScope) -> Unit {
    companion object {
        @JvmStatic
        fun buildReportParams(reportType: String, dialog: RoomReportDialog, requestBuilder: BodyRequest) {
            requestBuilder.param("type", 2)
            requestBuilder.param("report_type", reportType)
            requestBuilder.param("target", dialog.roomId)
        }
    }

    override suspend operator fun invoke(coroutineScope: CoroutineScope) {
        // Awaiting suspends until the request finishes, so the toast and the dismiss below only
        // follow a completed request.
        NetDeferred(
            coroutineScope.async(
                Dispatchers.IO + SupervisorJob(),
                block = { postRequestTask(
                    "/user/send_report",
                    null
                ) { buildReportParams(ids, dialog, this) } }
            )
        ).await()
        sendEvent(ToastEvent(R.string.report_success))
        dialog.dismissSafe()
    }
}
