/*
 * Each test stubs the API answers by endpoint path, then opens the invite screen from the
 * friend-invitation entry on the user's own page. It then taps through to the screen under test
 * and checks two things: the text shown, and the form fields of the request sent to each endpoint.
 * Stubs have to be in place before the screen opens, because the screens ask for their data as
 * they load. A failing assertion prints every text on screen as its message.
 */
package com.calmedor.live.modules.invite

import com.calmedor.live.AppRunner
import com.calmedor.live.R
import com.calmedor.live.modules.JobTest
import com.calmedor.live.modules.invite.ui.activity.InviteFriendsActivity
import com.calmedor.live.modules.invite.ui.activity.InviteIncomeLogActivity
import com.calmedor.live.modules.invite.ui.activity.InviterFansActivity
import com.calmedor.live.modules.invite.ui.activity.InviterRankingActivity
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import android.view.View
import org.robolectric.annotation.Config

/** The invite jobs, each started where the user starts, against the API stand-in. */
// A tall screen, so the pagers under the headers get room to lay out their pages.
@Config(qualifiers = "h2000dp")
@RunWith(AppRunner::class)
class InviteJobsTest : JobTest() {

    @Test
    fun inviteAndEarnShowsMyCodeAndTodaysEarnings() {
        api.put("invite/home", ok("""{"invite_code":"INV77","balance":12}"""))
        api.put("invite/incomeInfo", ok("""{"income_today":3}"""))
        // One day-count entry with get_type 2, so the earnings list has a row to show.
        api.put("invite/incomeDayCount", ok("""[{"day_amount":30,"day_count":2,"get_type":2}]"""))
        val activity = fromMe(R.string.permission_friend_invitation, InviteFriendsActivity::class.java)

        // INV77 comes from the invite/home stub's invite_code.
        assertTrue(texts(activity).toString(), shows(activity, "INV77"))
        row(activity.findViewById(R.id.mRecyclerView), activity.getString(R.string.invite_friends_earnings))
        // The day-count request has to carry a start_date field.
        assertTrue(form("invite/incomeDayCount").contains("start_date="))
    }

    @Test
    fun aDaysEarningsOpenTheIncomeLogOfThatKind() {
        api.put("invite/incomeDayCount", ok("""[{"day_amount":30,"day_count":2,"get_type":2}]"""))
        // Its get_type of 2 matches the day entry's, so this log entry belongs to the kind opened
        // from that row.
        api.put("invite/incomeLog", ok("""[{"get_type":2,"income":15,"user_info":{"id":"u6","nickname":"Eve"},"create_date":"2026-12-01"}]"""))
        val activity = fromMe(R.string.permission_friend_invitation, InviteFriendsActivity::class.java)
        row(activity.findViewById(R.id.mRecyclerView), activity.getString(R.string.invite_friends_earnings)).performClick()

        val log = opened(InviteIncomeLogActivity::class.java)
        assertTrue(texts(log).toString(), shows(log, "Eve"))
        // The kind of the tapped day entry, 2, is sent on to the log request.
        assertTrue(form("invite/incomeLog").contains("get_type=2"))
    }

    @Test
    fun myFansListsTheFriendsIInvited() {
        api.put("invite/fansList", ok("""[{"user_info":{"id":"u4","nickname":"Dee"},"created_at":"2026-12-01"}]"""))
        fromMe(R.string.permission_friend_invitation, InviteFriendsActivity::class.java).findViewById<View>(R.id.mFans).performClick()
        val activity = opened(InviterFansActivity::class.java)

        assertTrue(texts(activity).toString(), shows(activity, "Dee"))
        // The fans request asks for get_type 1.
        assertTrue(form("invite/fansList").contains("get_type=1"))
    }

    @Test
    fun inviterRankingShowsYesterdaysInviters() {
        // Two inviters, so asserting the second one, Bob, shows that more than the first entry
        // renders.
        api.put("invite/rank", ok("""{"list":[{"invite_num":9,"user_info":{"id":"u1","nickname":"Ann"}},{"invite_num":4,"user_info":{"id":"u2","nickname":"Bob"}}]}"""))
        fromMe(R.string.permission_friend_invitation, InviteFriendsActivity::class.java).findViewById<View>(R.id.mRanking).performClick()
        val activity = opened(InviterRankingActivity::class.java)

        assertTrue(texts(activity).toString(), shows(activity, "Bob"))
        assertTrue(form("invite/rank").contains("date_type=1"))
    }
}
