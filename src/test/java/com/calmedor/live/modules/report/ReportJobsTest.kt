/*
 * Each test opens a moment through the Me tab's liked list, using the shared likedMoment helper,
 * and then reports it. One test reports from the moment's action dialog; the other goes through
 * its poster's profile. The first test checks the fields that are posted and that a result screen
 * opens next. The second checks what the user-report picker passes on to the report screen as
 * intent extras. The report reasons arrive in two shapes: a list of id and name pairs, or a map
 * from id to label.
 */
package com.calmedor.live.modules.report

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.calmedor.live.AppRunner
import com.calmedor.live.R
import com.calmedor.live.modules.JobTest
import com.calmedor.live.modules.dynamic.ui.activity.DynamicImageActivity
import com.calmedor.live.modules.dynamic.ui.activity.DynamicManageActivity
import com.calmedor.live.modules.report.ui.activity.ReportActivity
import com.calmedor.live.modules.report.ui.activity.ReportResultActivity
import com.calmedor.live.modules.report.ui.activity.ReportUserActivity
import com.calmedor.live.modules.user.dialog.DynamicActionDialog
import com.calmedor.live.modules.user.ui.activity.UserDetailsActivity
import com.calmedor.live.modules.user.ui.activity.UserMoreActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.Config

/** The report jobs, from a liked moment's actions and from its poster's profile. */
@Config(qualifiers = "h2000dp") // the Me tab's list lays out all its rows
@RunWith(AppRunner::class)
class ReportJobsTest : JobTest() {

    /** Ann's moment 88, opened from the Me tab's liked moments. */
    private fun likedMoment(): DynamicImageActivity {
        // The keyword list feeds the liked list, and the details answer fills the moment's page.
        // Both give id 88 and poster 61, so the later assertions can follow those ids.
        api.put("interaction/dynamic/getDynamicListByKeyWord", ok("""[{"id":"88","title":"Sunset walk","user_info":{"id":"61","nickname":"Ann"}}]"""))
        api.put("community/dynamic_details", ok("""{"id":"88","title":"Sunset walk","content":"Golden hour at the pier","user_info":{"id":"61","nickname":"Ann"}}"""))
        val liked = fromMe(R.string.permission_like_collection, DynamicManageActivity::class.java)
        // The row is found by its title, and the click goes to its mLayout child and not to the
        // row itself.
        find(row(find(liked.window.decorView, R.id.mRecyclerView) as RecyclerView, "Sunset walk"), R.id.mLayout)!!.performClick()
        // The helper returns only after the moment's content has been shown, so callers start from
        // a loaded page.
        return opened(DynamicImageActivity::class.java).also { assertTrue(shows(it, "Golden hour at the pier")) }
    }

    @Test
    fun reportSendsTheChosenReasonAndOpensTheResult() {
        // Here the reasons come as a list of id and name pairs; the user-report test below gives
        // them as a map instead.
        api.put("user/report_type", ok("""{"report_type_list":[{"id":"3","name":"Spam"}]}"""))
        api.put("user/send_report", ok("{}"))
        likedMoment().findViewById<View>(R.id.mForward).performClick()
        inDialog(R.id.mReport, DynamicActionDialog::class.java).performClick()
        val activity = opened(ReportActivity::class.java)
        find(row(activity.findViewById(R.id.mRecyclerView), "Spam"), R.id.mLayout)!!.performClick()
        activity.findViewById<View>(R.id.mReport).performClick()
        val body = form("user/send_report")
        // target is the moment's id, 88; report_type is the id of the chosen reason.
        assertTrue(body, body.contains("report_type=3") && body.contains("target=88") && body.contains("type=3"))
        // After sending, the report screen is expected to finish itself before the result screen
        // is checked.
        assertTrue(idleUntil { activity.isFinishing })
        opened(ReportResultActivity::class.java)
    }

    @Test
    fun reportingAUserPassesTheChosenReasonOnToTheReport() {
        api.put("user/get_user_info", ok("""{"id":"61","nickname":"Ann","is_follow":0,"is_myself":false}"""))
        // The reasons come as a map from id to label, so picking Fake profile should pass on the
        // key 4.
        api.put("user/report_type", ok("""{"user_report_type_list":{"4":"Fake profile"}}"""))
        likedMoment().findViewById<View>(R.id.mAvatar).performClick()
        val profile = opened(UserDetailsActivity::class.java)
        // The click waits until the user info has loaded and the more button is on screen.
        assertTrue(idleUntil { profile.findViewById<View>(R.id.mMore).isShown })
        profile.findViewById<View>(R.id.mMore).performClick()
        opened(UserMoreActivity::class.java).findViewById<View>(R.id.mReport).performClick()
        val activity = opened(ReportUserActivity::class.java)
        find(row(activity.findViewById(R.id.mRecyclerView), "Fake profile"), R.id.mLayout)!!.performClick()
        activity.findViewById<View>(R.id.mNext).performClick()
        val report = opened(ReportActivity::class.java).intent
        assertEquals("4", report.getStringExtra("userReportType"))
        // Here the target is the poster's user id, 61, and not the moment id 88 used above.
        assertEquals("61", report.getStringExtra("target"))
    }
}
