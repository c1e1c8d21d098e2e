package com.calmedor.live.modules.main

import android.content.Intent
import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.core.view.isVisible
import androidx.viewpager2.widget.ViewPager2
import com.calmedor.live.AppRunner
import com.calmedor.live.R
import com.calmedor.live.base.constants.UserSession
import com.calmedor.live.modules.JobTest
import com.calmedor.live.modules.main.ui.activity.ChatActivity
import com.calmedor.live.modules.main.ui.activity.LoginAccountActivity
import com.calmedor.live.modules.main.ui.activity.LoginActivity
import com.calmedor.live.modules.main.ui.activity.MainActivity
import com.calmedor.live.modules.main.ui.fragment.MainTabFragment
import com.google.android.material.tabs.TabLayout
import com.tencent.imsdk.v2.V2TIMManager
import com.tencent.imsdk.v2.V2TIMMessage
import com.tencent.imsdk.v2.V2TIMUserFullInfo
import com.tencent.imsdk.v2.V2TIMValueCallback
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.Config

/** The main module's jobs, each started where the user starts it, against the API and IM stand-ins. */
@RunWith(AppRunner::class)
@Config(qualifiers = "h2000dp") // the tab pages' plain layouts stack their views in one column, the lists last
class MainJobsTest : JobTest() {

    private var main: ActivityController<MainActivity>? = null

    /** The launched screen goes at the end, so that its event receivers answer no later test. */
    @After
    fun closeMain() {
        main?.pause()?.stop()?.destroy()
    }

    private fun launch(): MainActivity {
        val intent = Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
        val activity = Robolectric.buildActivity(MainActivity::class.java, intent).setup().also { main = it }.get()
        idleUntil { !activity.findViewById<View>(R.id.mLauncherImage).isVisible }
        return activity
    }

    @Test
    fun accountSignInSendsTheCredentialsAndKeepsTheSession() {
        UserSession.token = ""
        api.put("index/login", ok("""{"user_id":"7","user_code":"70007","nickname":"Ada","token":"tok-7","im_user_id":"u7","IM_Appid":1,"IM_UserSig":"sig-7"}"""))
        val login = open(LoginAccountActivity::class.java)
        login.findViewById<TextView>(R.id.mAccount).text = "70007"
        login.findViewById<TextView>(R.id.mPassword).text = "secret"
        login.findViewById<View>(R.id.mLogin).performClick()
        val sent = form("index/login")
        assertTrue(sent.contains("user_code=70007") && sent.contains("pass=secret"))
        assertTrue(idleUntil { UserSession.token == "tok-7" && V2TIMManager.getInstance().getLoginUser() == "u7" })
    }

    @Test
    fun homeLiveTabListsTheStandInsRooms() {
        api.put("home/is_popular", ok("""[{"id":"31","uid":"41","room_name":"Harbour Lights","hot":9,"user_info":{"id":"41","nickname":"Noa"}}]"""))
        val activity = launch()
        activity.findViewById<TabLayout>(R.id.mTabLayout).getTabAt(0)!!.select()
        assertTrue(shows(activity, "Harbour Lights"))
    }

    @Test
    fun chatSendsATextToThePeer() {
        api.put("contacts/im_chat_checked", ok("""{"access":1,"remain_num":0,"reason":1}"""))
        UserSession.token = "tok-10"
        V2TIMManager.getInstance().login("me10", "sig-10", null)
        val chat = open(ChatActivity::class.java, "id" to "peer10", "type" to 0)
        sent("contacts/im_chat_checked")
        chat.findViewById<TextView>(R.id.mMentionEditText).text = "on my way"
        chat.findViewById<View>(R.id.mSend).performClick()

        var history: List<String>? = null
        idleUntil {
            V2TIMManager.getMessageManager().getC2CHistoryMessageList("peer10", 10, null, object : V2TIMValueCallback<List<V2TIMMessage>> {
                override fun onSuccess(t: List<V2TIMMessage>) { history = t.mapNotNull { it.getTextElem()?.getText() } }
                override fun onError(code: Int, desc: String?) {}
            })
            shadowOf(Looper.getMainLooper()).idle()
            history.orEmpty().contains("on my way")
        }
        assertEquals(listOf("on my way"), history)
    }

    @Test
    fun meTabWithoutATokenAsksToSignInAndOpensLogin() {
        UserSession.token = ""
        val activity = launch()
        activity.findViewById<View>(R.id.mMy).performClick()
        inDialog(R.id.mLogin).performClick()
        val app = shadowOf(RuntimeEnvironment.getApplication())
        assertTrue(idleUntil { app.nextStartedActivity?.component?.className == LoginActivity::class.java.name })
        assertEquals("the pager stays on Home", 0, activity.findViewById<ViewPager2>(R.id.mViewPager2).currentItem)
    }

    private fun signedIn(id: String) {
        UserSession.token = "tok-$id"
        UserSession.imUserId = "me$id"
        UserSession.imUserSig = "sig-$id"
    }

    @Test
    fun meTabWithATokenShowsTheSignedInUser() {
        signedIn("8")
        api.put("user_task/un_reward", ok("{}"))
        api.put("agent/agent_permission_set", ok("{}"))
        api.put("user/vip_center", ok("""{"user":{"user_id":"8","user_code":"80008","nickname":"Grace"}}"""))
        val activity = launch()
        activity.findViewById<View>(R.id.mMy).performClick()
        assertTrue(shows(activity, "Grace"))
    }

    @Test
    fun messagesTabListsTheImConversations() {
        val im = V2TIMManager.getInstance()
        im.login("peer9", "sig", null)
        im.setSelfInfo(V2TIMUserFullInfo().apply { setNickname("Peer Nine"); setFaceUrl("") }, null)
        V2TIMManager.getMessageManager().sendMessage(V2TIMManager.getMessageManager().createTextMessage("see you at eight"), "me9", null, 0, false, null, null)
        im.logout(null)
        signedIn("9")
        val activity = launch()
        activity.findViewById<View>(R.id.mMessage).performClick()
        assertTrue(shows(activity, "see you at eight"))
    }

    @Test
    fun squareTabShowsRecommendedPeople() {
        api.put("friends/recommend", ok("""[{"id":"51","user_code":"51","nickname":"Ingrid","signature":"Rain songs","sex":2,"age":30}]"""))
        val activity = launch()
        activity.findViewById<View>(R.id.mSquare).performClick()
        assertTrue(shows(activity, "Ingrid"))
    }

    @Test
    fun starSquareTabShowsTheShortVideoFeed() {
        api.put("short_video_ctrl/recommend", ok("""[{"id":5,"user_id":"61","user_info":{"nickname":"Lena"},"room_info":{"room_name":"Night Market"}}]"""))
        val activity = launch()
        activity.findViewById<View>(R.id.mSquare).performClick()
        var square: MainTabFragment? = null
        idleUntil { activity.supportFragmentManager.fragments.filterIsInstance<MainTabFragment>().firstOrNull()?.takeIf { it.view != null }.also { square = it } != null }
        square!!.requireView().findViewById<TabLayout>(R.id.mTabLayout).getTabAt(1)!!.select()
        assertTrue(sent("short_video_ctrl/recommend").requestUrl!!.queryParameter("size") == "20")
        assertTrue(shows(activity, "@Lena"))
        assertTrue(shows(activity, "Night Market"))
    }
}
