/*
 * Walks the CP and friend relationship flows from the places a user starts them: a chat's relation
 * entry, the Relation tab of the user's own profile, and bind requests or acceptances that arrive
 * as IM custom messages before the app starts. The helpers chain together: fromPeer leaves an IM
 * message for me9, chatWith opens that conversation from the Messages tab, and relationHome
 * follows the chat's relation entry to a home screen. Each test registers the replies for its
 * paths before the screen that asks for them opens. The assertions check what is shown and the
 * exact form each request sent.
 */
package com.calmedor.live.modules.cp

import android.os.Looper
import android.view.View
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import androidx.recyclerview.widget.RecyclerView
import com.calmedor.live.AppRunner
import com.calmedor.live.R
import com.calmedor.live.modules.JobTest
import com.calmedor.live.modules.cp.ui.activity.CpHomeActivity
import com.calmedor.live.modules.cp.ui.activity.FriendHomeActivity
import com.calmedor.live.modules.cp.ui.fragment.CpRelationFragment
import com.calmedor.live.modules.main.ui.activity.ChatActivity
import com.calmedor.live.modules.user.ui.activity.UserDetailsActivity
import com.tencent.imsdk.v2.V2TIMManager
import com.tencent.imsdk.v2.V2TIMUserFullInfo
import java.time.Duration
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.Config

/** The relationship jobs, each started where the user starts, against the API and IM stand-ins. */
@RunWith(AppRunner::class)
class CpJobsTest : JobTest() {

    /** What [peer] sent me9 over IM while I was away: a custom message of [action] with [data], or else a greeting. */
    private fun fromPeer(peer: String, action: String? = null, data: String = "{}") {
        // The peer logs in so that the message is sent from it to me9, and it gets a nickname
        // before it sends.
        val im = V2TIMManager.getInstance()
        im.login(peer, "sig", null)
        im.setSelfInfo(V2TIMUserFullInfo().apply { setNickname("Peer $peer"); setFaceUrl("") }, null)
        // With no action, a plain text message goes out, and its "hello from" text is what
        // chatWith looks for in the Messages list.
        if (action == null) V2TIMManager.getMessageManager().sendMessage(V2TIMManager.getMessageManager().createTextMessage("hello from $peer"), "me9", null, 0, false, null, null)
        else im.sendC2CCustomMessage("""{"action":"$action","data":$data}""".toByteArray(), "me9", null)
        // The peer's session ends once its one message has gone out.
        im.logout(null)
    }

    /** The chat with [peer] opened from its Messages row, once /cp_api/intimate_checked answered [relation]. */
    private fun chatWith(peer: String, relation: String): ChatActivity {
        // [relation] is the whole reply body, so callers pass either a success body or a raw
        // refusal envelope.
        api.put("cp_api/intimate_checked", relation)
        fromPeer(peer)
        val main = messagesTab()
        // The conversation row is found by the greeting that fromPeer sent.
        find(row(main.findViewById(R.id.mConversationList), "hello from $peer"), R.id.mLayout)!!.performClick()
        // Opening the chat checks the relation using the peer's IM id.
        return opened(ChatActivity::class.java).also { assertTrue(form("cp_api/intimate_checked").contains("im_user_id=$peer")) }
    }

    /** The home that the chat's relation entry opens, for a relation of [type]. */
    private fun <A : android.app.Activity> relationHome(peer: String, type: Int, cls: Class<A>): A {
        // The check's intimate_info.type picks the home: in these tests type 1 leads to
        // CpHomeActivity and type 2 to FriendHomeActivity.
        val chat = chatWith(peer, ok("""{"intimate_info":{"type":$type}}"""))
        val entry = chat.findViewById<View>(R.id.mRelationHome)
        // The entry appears only after the check's answer is handled, so the click waits until it
        // is shown.
        assertTrue(idleUntil { entry.isShown })
        entry.performClick()
        // The home receives the peer's IM id as its imUserId extra.
        return opened(cls).also { assertEquals(peer, it.intent.getStringExtra("imUserId")) }
    }

    @Test
    @Config(qualifiers = "h2000dp") // the Messages tab's and the home's plain layouts stack their views in one column
    fun cpHomeFromTheChatsRelationEntryShowsTheCoupleAndTheirHouseLevel() {
        api.put("cp_api/intimate_home", ok("""{"level":{"name":"Sweet House","progress":{"now_level":"3","next_level":"4"}},
            "bind":{"from_user":{"nickname":"Ann"},"accept_user":{"nickname":"Bob"}}}"""))
        val activity = relationHome("peer21", 1, CpHomeActivity::class.java)

        // The house line joins progress.now_level and the level name: "3" and "Sweet House" give
        // "Lv.3 Sweet House".
        assertTrue(shows(activity, "Lv.3 Sweet House"))
        assertTrue(shows(activity, "Bob"))
        assertTrue(form("cp_api/intimate_home").contains("im_user_id=peer21"))
    }

    @Test
    @Config(qualifiers = "h2000dp")
    fun aChatWithNoRelationShowsNoRelationEntry() {
        // The relation check is refused with code "0" and null data.
        val chat = chatWith("peer22", """{"code":"0","message":"No relationship","data":null}""")
        // A full second of looper time passes, so a reveal that runs late would already have
        // happened before the entry is checked as hidden.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        assertFalse(chat.findViewById<View>(R.id.mRelationHome).isShown)
    }

    @Test
    @Config(qualifiers = "h2000dp")
    fun refusedCpHomeCloses() {
        // This time the home's own request is refused, even though the check allowed the entry;
        // the home must then finish.
        api.put("cp_api/intimate_home", """{"code":"0","message":"No relationship yet","data":null}""")
        val activity = relationHome("peer23", 1, CpHomeActivity::class.java)

        assertTrue(idleUntil { activity.isFinishing })
    }

    @Test
    @Config(qualifiers = "h2000dp")
    fun friendHomeFromTheChatsRelationEntryShowsTheFriendAndTheRewardsToEarn() {
        api.put("cp_api/intimate_home", ok("""{"bind":{"from_user":{"nickname":"Ann"},"accept_user":{"nickname":"Bob"}},
            "prize_list":[{"name":"Friend badge","desc":"At level 2"}]}"""))
        val activity = relationHome("peer24", 2, FriendHomeActivity::class.java)

        assertTrue(shows(activity, "Bob"))
        assertTrue(shows(activity, "Friend badge"))
        assertTrue(form("cp_api/intimate_home").contains("im_user_id=peer24"))
    }

    /** My profile's Relation tab, as I tap it. */
    private fun myRelationTab(): UserDetailsActivity {
        val details = myProfile()
        // Tab 2 is the Relation tab, and its tab view is clicked as a user would tap it; the wait
        // that follows lets CpRelationFragment create its view, because its binding is read next.
        details.binding.mTabLayout.getTabAt(2)!!.view.performClick()
        idleUntil { details.supportFragmentManager.fragments.any { it is CpRelationFragment && it.view != null } }
        return details
    }

    @Test
    fun askingAFriendToBindFromMyProfilesRelationTabSendsTheRelationAndKeepsakePicked() {
        api.put("cp_api/intimate_list", ok("""[{"id":"r2","type":2,"name":"Bestie","remain_bind_limit":1,"cur_user":{"id":"me1"},
            "bind_prop_list":[{"id":"k1","name":"Ring","price":520}]}]"""))
        api.put("cp_api/friends_list", ok("""[{"id":"u3","nickname":"Cid","bind_status":0}]"""))
        api.put("cp_api/apply_bind", ok("{}"))
        val details = myRelationTab()
        val list = details.supportFragmentManager.fragments.filterIsInstance<CpRelationFragment>().single().binding.mRecyclerView
        // The CP card spans the grid's width, so the user scrolls down to the Bestie slot below it.
        idleUntil { (list.adapter?.itemCount ?: 0) > 1 }
        list.scrollToPosition(1)
        // Tapping the Bestie slot opens the friend sheet fed by cp_api/friends_list.
        find(row(list, "Bestie"), R.id.mLayout)!!.performClick()
        // Inviting Cid moves on to the keepsake choice, where the single prop, Ring, is shown.
        find(row(inDialog(R.id.mFriendList) as RecyclerView, "Cid"), R.id.mInvite)!!.performClick()
        assertTrue(shows(details, "Ring"))
        inDialog(R.id.mApply).performClick()
        // The exact body: relation r2, friend u3, keepsake k1, and post_banner=0 because nothing
        // else was touched.
        assertEquals("intimate_id=r2&user_id=u3&prop_id=k1&post_banner=0", form("cp_api/apply_bind"))
    }

    @Test
    fun endingACpFromMyProfilesRelationTabSendsTheBindId() {
        api.put("cp_api/intimate_list", ok("""[{"id":"r1","type":1,"name":"CP","cur_user":{"id":"me1","nickname":"Ann"},
            "bind_list":[{"id":"b1","bind_user":{"id":"u2","nickname":"Bob"},"bind_day":5}]}]"""))
        api.put("cp_api/bind_list", ok("""[{"id":"b1","bind_user":{"id":"u2","nickname":"Bob"},"exp":"120"}]"""))
        api.put("cp_api/unbind", ok("{}"))
        val details = myRelationTab()

        // The more button on Bob's card opens a popup window, not a dialog.
        find(row(details.supportFragmentManager.fragments.filterIsInstance<CpRelationFragment>().single().binding.mRecyclerView, "Bob"), R.id.mMore)!!.performClick()
        var menu: RecyclerView? = null
        // The popup's menu is reached through the latest popup window, and the wait lasts until
        // that popup has a RecyclerView in its content.
        idleUntil { menu = shadowOf(RuntimeEnvironment.getApplication()).latestPopupWindow?.contentView?.let { find(it, R.id.mRecyclerView) } as? RecyclerView; menu != null }
        find(row(menu!!, details.getString(R.string.unbind)), R.id.mLayout)!!.performClick()
        // The unbind sheet lists the entries from cp_api/bind_list; Bob's entry carries bind id
        // b1, which the request must send.
        find(row(inDialog(R.id.mFriendList) as RecyclerView, "Bob"), R.id.mUnBind)!!.performClick()
        inDialog(R.id.mConfirm).performClick()
        assertEquals("bind_id=b1", form("cp_api/unbind"))
    }

    @Test
    fun aBindRequestSentOverImOpensItsDetailsAtLaunchAndIsAccepted() {
        // The request is left before the app launches, so start-up picks it up and asks
        // apply_detail for apply_id a1.
        fromPeer("peer3", "INTIMATE_APPLY", """{"apply_id":"a1"}""")
        api.put("cp_api/apply_detail", ok("""{"id":"a1","status":1,"intimate_info":{"type":1,"name":"CP"},
            "from_user":{"id":"u3","im_user_id":"peer3","nickname":"Cid"},"accept_user":{"id":"me9","im_user_id":"me9","nickname":"Me"}}"""))
        api.put("cp_api/confirm_bind", ok("{}"))
        // The app starts as me9, the user the IM message was sent to.
        val main = launchAs("me9")
        assertEquals("apply_id=a1", form("cp_api/apply_detail"))
        assertTrue(shows(main, "Cid"))
        // The details' own confirm: start-up popups that come later have one too.
        val details = ShadowDialog.getShownDialogs().last { it.isShowing && texts(it.window!!.decorView).any { t -> "Cid" in t } }
        find(details.window!!.decorView, R.id.mConfirm)!!.performClick()
        assertEquals("apply_id=a1", form("cp_api/confirm_bind"))
    }

    @Test
    fun anAcceptedBindSentOverImShowsTheCoupleAndOpensTheirCpHome() {
        fromPeer("peer4", "INTIMATE_APPLY_CONFIRM", """{"apply_id":"a2"}""")
        api.put("cp_api/apply_detail", ok("""{"id":"a2","status":2,"intimate_info":{"type":1,"name":"CP"},
            "from_user":{"id":"me","im_user_id":"me9","nickname":"Me"},"accept_user":{"id":"u3","im_user_id":"peer4","nickname":"Cid"}}"""))
        val main = launchAs("me9")
        assertEquals("apply_id=a2", form("cp_api/apply_detail"))
        assertTrue(shows(main, "Cid"))

        // The acceptance dialog's CP-space button opens the CP home for the accepting user's IM
        // id, peer4.
        inDialog(R.id.mCpSpace).performClick()
        assertEquals("peer4", opened(CpHomeActivity::class.java).intent.getStringExtra("imUserId"))
    }

    @Test
    fun anAcceptedFriendBindSentOverImShowsTheBindWithItsRelation() {
        fromPeer("peer5", "INTIMATE_APPLY_CONFIRM", """{"apply_id":"a3"}""")
        api.put("cp_api/apply_detail", ok("""{"id":"a3","status":2,"intimate_info":{"type":2,"name":"Bestie"},
            "from_user":{"id":"me","im_user_id":"me9","nickname":"Me"},"accept_user":{"id":"u5","im_user_id":"peer5","nickname":"Dana"}}"""))
        val main = launchAs("me9")
        assertEquals("apply_id=a3", form("cp_api/apply_detail"))
        // For this Bestie relation the acceptance shows the bind-success text filled with the
        // relation's name.
        assertTrue(shows(main, main.getString(R.string.text_bind_success_with_relation, "Bestie")))
    }
}
