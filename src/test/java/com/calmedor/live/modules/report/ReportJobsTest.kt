package com.calmedor.live.modules.report

import android.view.View
import com.calmedor.live.AppRunner
import com.calmedor.live.R
import com.calmedor.live.modules.JobTest
import com.calmedor.live.modules.report.ui.activity.ReportActivity
import com.calmedor.live.modules.report.ui.activity.ReportResultActivity
import com.calmedor.live.modules.report.ui.activity.ReportUserActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf

@RunWith(AppRunner::class)
class ReportJobsTest : JobTest() {

    @Test
    fun reportSendsTheChosenReasonAndOpensTheResult() {
        api.put("user/report_type", ok("""{"report_type_list":[{"id":"3","name":"Spam"}]}"""))
        api.put("user/send_report", ok("{}"))
        val activity = open(ReportActivity::class.java, "type" to 3, "target" to "88")
        find(row(activity.findViewById(R.id.mRecyclerView), "Spam"), R.id.mLayout)!!.performClick()
        activity.findViewById<View>(R.id.mReport).performClick()
        val body = form("user/send_report")
        assertTrue(body, body.contains("report_type=3") && body.contains("target=88") && body.contains("type=3"))
        assertTrue(idleUntil { activity.isFinishing })
        assertEquals(ReportResultActivity::class.java.name, shadowOf(activity).nextStartedActivity?.component?.className)
    }

    @Test
    fun reportingAUserPassesTheChosenReasonOnToTheReport() {
        api.put("user/report_type", ok("""{"user_report_type_list":{"4":"Fake profile"}}"""))
        val activity = open(ReportUserActivity::class.java, "userId" to "61")
        find(row(activity.findViewById(R.id.mRecyclerView), "Fake profile"), R.id.mLayout)!!.performClick()
        activity.findViewById<View>(R.id.mNext).performClick()
        val next = shadowOf(activity).nextStartedActivity
        assertEquals(ReportActivity::class.java.name, next.component?.className)
        assertEquals("4", next.getStringExtra("userReportType"))
        assertEquals("61", next.getStringExtra("target"))
    }
}
