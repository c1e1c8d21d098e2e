package com.calmedor.live.modules.cp

import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import com.drake.channel.sendEvent
import app.event.C2CRelationApplyEvent
import app.event.C2CRelationAgreeEvent
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import com.calmedor.live.AppRunner
import com.calmedor.live.R
import com.calmedor.live.base.constants.UserSession
import com.calmedor.live.modules.JobTest
import com.calmedor.live.modules.cp.ui.activity.CpHomeActivity
import com.calmedor.live.modules.cp.ui.activity.FriendHomeActivity
import com.calmedor.live.modules.cp.ui.fragment.FragmentFactory
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.Config

/** The relationship jobs, each started where the user starts, against the API stand-in. */
// A tall screen, so the lists under the headers get room to lay out their rows.
@Config(qualifiers = "h2000dp")
@RunWith(AppRunner::class)
class CpJobsTest : JobTest() {

    @Test
    fun cpHomeShowsTheCoupleAndTheirHouseLevel() {
        api.put("cp_api/intimate_home", ok("""{"level":{"name":"Sweet House","progress":{"now_level":"3","next_level":"4"}},
            "bind":{"from_user":{"nickname":"Ann"},"accept_user":{"nickname":"Bob"}}}"""))
        val activity = open(CpHomeActivity::class.java, "imUserId" to "im9")

        assertTrue(shows(activity, "Lv.3 Sweet House"))
        assertTrue(shows(activity, "Bob"))
        assertTrue(form("cp_api/intimate_home").contains("im_user_id=im9"))
    }

    @Test
    fun refusedCpHomeCloses() {
        api.put("cp_api/intimate_home", """{"code":"0","message":"No relationship yet","data":null}""")
        val activity = open(CpHomeActivity::class.java, "imUserId" to "im9")

        assertTrue(idleUntil { activity.isFinishing })
    }

    @Test
    fun friendHomeShowsTheFriendAndTheRewardsToEarn() {
        api.put("cp_api/intimate_home", ok("""{"bind":{"from_user":{"nickname":"Ann"},"accept_user":{"nickname":"Bob"}},
            "prize_list":[{"name":"Friend badge","desc":"At level 2"}]}"""))
        val activity = open(FriendHomeActivity::class.java, "imUserId" to "im9")

        assertTrue(shows(activity, "Bob"))
        assertTrue(shows(activity, "Friend badge"))
        assertTrue(form("cp_api/intimate_home").contains("im_user_id=im9"))
    }

    @Test
    fun askingAFriendToBindSendsTheRelationAndKeepsakePicked() {
        UserSession.userId = "me1"
        api.put("cp_api/intimate_list", ok("""[{"id":"r2","type":2,"name":"Bestie","remain_bind_limit":1,"cur_user":{"id":"me1"},
            "bind_prop_list":[{"id":"k1","name":"Ring","price":520}]}]"""))
        api.put("cp_api/friends_list", ok("""[{"id":"u3","nickname":"Cid","bind_status":0}]"""))
        api.put("cp_api/apply_bind", ok("{}"))
        // My profile's relationship tab, as the user details page holds it.
        val host = open(FragmentActivity::class.java)
        host.supportFragmentManager.beginTransaction().add(android.R.id.content, FragmentFactory.getInstance("me1")).commitNow()

        find(row(host.findViewById(R.id.mRecyclerView), "Bestie"), R.id.mLayout)!!.performClick()
        find(row(inDialog(R.id.mFriendList) as RecyclerView, "Cid"), R.id.mInvite)!!.performClick()
        assertTrue(shows(host, "Ring"))
        inDialog(R.id.mApply).performClick()
        assertEquals("intimate_id=r2&user_id=u3&prop_id=k1&post_banner=0", form("cp_api/apply_bind"))
    }

    @Test
    fun endingACpFromMyCardSendsTheBindId() {
        UserSession.userId = "me1"
        api.put("cp_api/intimate_list", ok("""[{"id":"r1","type":1,"name":"CP","cur_user":{"id":"me1","nickname":"Ann"},
            "bind_list":[{"id":"b1","bind_user":{"id":"u2","nickname":"Bob"},"bind_day":5}]}]"""))
        api.put("cp_api/bind_list", ok("""[{"id":"b1","bind_user":{"id":"u2","nickname":"Bob"},"exp":"120"}]"""))
        api.put("cp_api/unbind", ok("{}"))
        val host = open(FragmentActivity::class.java)
        host.supportFragmentManager.beginTransaction().add(android.R.id.content, FragmentFactory.getInstance("me1")).commitNow()

        find(row(host.findViewById(R.id.mRecyclerView), "Bob"), R.id.mMore)!!.performClick()
        var menu: RecyclerView? = null
        idleUntil { menu = shadowOf(RuntimeEnvironment.getApplication()).latestPopupWindow?.contentView?.let { find(it, R.id.mRecyclerView) } as? RecyclerView; menu != null }
        find(row(menu!!, host.getString(R.string.unbind)), R.id.mLayout)!!.performClick()
        find(row(inDialog(R.id.mFriendList) as RecyclerView, "Bob"), R.id.mUnBind)!!.performClick()
        inDialog(R.id.mConfirm).performClick()
        assertEquals("bind_id=b1", form("cp_api/unbind"))
    }

    @Test
    fun aBindRequestFromTheImOpensItsDetailsAndIsAccepted() {
        UserSession.imUserId = "me9"
        api.put("cp_api/apply_detail", ok("""{"id":"a1","status":1,"intimate_info":{"type":1,"name":"CP"},
            "from_user":{"id":"u3","im_user_id":"peer3","nickname":"Cid"},"accept_user":{"id":"me9","im_user_id":"me9","nickname":"Me"}}"""))
        api.put("cp_api/confirm_bind", ok("{}"))
        val main = launch()
        // What the main screen's IM listener sends on an INTIMATE_APPLY message.
        sendEvent(C2CRelationApplyEvent(applyId = "a1"))
        assertEquals("apply_id=a1", form("cp_api/apply_detail"))
        assertTrue(shows(main, "Cid"))
        // The details' own confirm: start-up popups that come later have one too.
        val details = ShadowDialog.getShownDialogs().last { it.isShowing && texts(it.window!!.decorView).any { t -> "Cid" in t } }
        find(details.window!!.decorView, R.id.mConfirm)!!.performClick()
        assertEquals("apply_id=a1", form("cp_api/confirm_bind"))
    }

    @Test
    fun anAcceptedBindShowsTheCoupleAndOpensTheirCpHome() {
        UserSession.imUserId = "me9"
        api.put("cp_api/apply_detail", ok("""{"id":"a2","status":2,"intimate_info":{"type":1,"name":"CP"},
            "from_user":{"id":"me","im_user_id":"me9","nickname":"Me"},"accept_user":{"id":"u3","im_user_id":"peer3","nickname":"Cid"}}"""))
        val main = launch()
        // What the main screen's IM listener sends on an INTIMATE_APPLY_CONFIRM message.
        sendEvent(C2CRelationAgreeEvent(applyId = "a2"))
        assertEquals("apply_id=a2", form("cp_api/apply_detail"))
        assertTrue(shows(main, "Cid"))

        inDialog(R.id.mCpSpace).performClick()
        val cpHome = generateSequence { shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity }
            .first { it.component?.className == CpHomeActivity::class.java.name }
        assertEquals("peer3", cpHome.getStringExtra("imUserId"))
    }
}
