package com.calmedor.live.modules.main

import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.view.isVisible
import androidx.viewpager2.widget.ViewPager2
import com.calmedor.live.AppRunner
import com.calmedor.live.R
import com.calmedor.live.base.constants.CdnConfig
import com.calmedor.live.base.constants.UserSession
import com.calmedor.live.modules.main.ui.activity.LoginAccountActivity
import com.calmedor.live.modules.main.ui.activity.LoginActivity
import com.calmedor.live.modules.main.ui.activity.MainActivity
import com.calmedor.live.standin.ApiServer
import com.drake.net.NetConfig
import com.google.android.material.tabs.TabLayout
import com.tencent.imsdk.v2.V2TIMManager
import okhttp3.mockwebserver.RecordedRequest
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.time.Duration
import java.util.concurrent.TimeUnit
import org.junit.Before
import org.robolectric.shadows.ShadowLog

/** The main module's jobs, each started where the user starts it, against the API and IM stand-ins. */
@RunWith(AppRunner::class)
class MainJobsTest {

    /** Runs the main looper, and a layout pass of [screen] as a frame would, until [done] holds. */
    private fun idleUntil(screen: android.app.Activity? = null, timeout: Long = 20_000, done: () -> Boolean): Boolean {
        val end = System.currentTimeMillis() + timeout
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
            screen?.window?.decorView?.let(::layoutPagers)
            if (done()) return true
            Thread.sleep(20)
        }
        return false
    }

    /** A frame's layout pass for every pager, at a phone's size, so the page it moved to is built. */
    private fun layoutPagers(view: View) {
        if (view is ViewPager2) {
            view.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(700, View.MeasureSpec.EXACTLY))
            view.layout(view.left, view.top, view.left + 480, view.top + 700)
        }
        if (view is ViewGroup) for (i in 0 until view.childCount) layoutPagers(view.getChildAt(i))
    }

    @Before
    fun logToStdout() {
        ShadowLog.stream = System.out
    }

    private fun texts(view: View): List<String> =
        if (view is ViewGroup) (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else listOfNotNull((view as? TextView)?.takeIf { it.isShown }?.text?.toString())

    private fun ApiServer.startApp(): String {
        val url = start()
        NetConfig.host = url
        CdnConfig.cdnPrefix = url
        put("app/domain/host.yaml", "default: $url\n")
        val handler = NetConfig.errorHandler
        NetConfig.errorHandler = object : com.drake.net.interfaces.NetErrorHandler {
            override fun onError(e: Throwable) { e.printStackTrace(System.out); handler.onError(e) }
            override fun onStateError(e: Throwable, view: View) { e.printStackTrace(System.out); handler.onStateError(e, view) }
        }
        return url
    }

    private fun launch(): MainActivity {
        val intent = Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
        val activity = Robolectric.buildActivity(MainActivity::class.java, intent).setup().get()
        idleUntil { !activity.findViewById<View>(R.id.mLauncherImage).isVisible }
        return activity
    }

    private fun shown(activity: androidx.fragment.app.FragmentActivity): String =
        texts(activity.window.decorView).toString() + activity.supportFragmentManager.fragments.map { "${it.javaClass.simpleName}:${it.lifecycle.currentState}:${it.view?.let { v -> texts(v) }}" }

    private fun ApiServer.request(path: String): RecordedRequest? {
        while (true) {
            val r = server.takeRequest(5, TimeUnit.SECONDS) ?: return null
            if (r.requestUrl?.encodedPath == path) return r
        }
    }

    @Test
    fun accountSignInSendsTheCredentialsAndKeepsTheSession() = ApiServer().use { api ->
        api.startApp()
        UserSession.token = ""
        api.put("index/login", """{"code":"1","message":"","data":{"user_id":"7","user_code":"70007","nickname":"Ada","token":"tok-7","im_user_id":"u7","IM_Appid":1,"IM_UserSig":"sig-7"}}""")
        val login = Robolectric.buildActivity(LoginAccountActivity::class.java).setup().get()
        login.findViewById<TextView>(R.id.mAccount).text = "70007"
        login.findViewById<TextView>(R.id.mPassword).text = "secret"
        login.findViewById<View>(R.id.mLogin).performClick()
        idleUntil { UserSession.token.isNotBlank() && V2TIMManager.getInstance().getLoginUser() == "u7" }

        val sent = api.request("/index/login")?.body?.readUtf8().orEmpty()
        assertTrue(sent + org.robolectric.shadows.ShadowToast.getTextOfLatestToast(), sent.contains("user_code=70007") && sent.contains("pass=secret"))
        assertEquals("tok-7", UserSession.token)
        assertEquals("u7", V2TIMManager.getInstance().getLoginUser())
    }

    @Test
    fun homeLiveTabListsTheStandInsRooms() = ApiServer().use { api ->
        api.startApp()
        api.put("home/is_popular", """{"code":"1","message":"","data":[{"id":"31","uid":"41","room_name":"Harbour Lights","hot":9,"user_info":{"id":"41","nickname":"Noa"}}]}""")
        val activity = launch()
        val tabs = activity.findViewById<TabLayout>(R.id.mTabLayout)
        idleUntil(activity, 2_000) { false }
        tabs.getTabAt(0)!!.select()
        assertTrue(shown(activity), idleUntil(activity) { "Harbour Lights" in texts(activity.window.decorView) })
    }

    @Test
    fun chatSendsATextToThePeer() = ApiServer().use { api ->
        api.startApp()
        api.put("contacts/im_chat_checked", """{"code":"1","message":"","data":{"access":1,"remain_num":0,"reason":1}}""")
        UserSession.token = "tok-10"
        V2TIMManager.getInstance().login("me10", "sig-10", null)
        val intent = Intent(RuntimeEnvironment.getApplication(), com.calmedor.live.modules.main.ui.activity.ChatActivity::class.java).putExtra("id", "peer10").putExtra("type", 0)
        val chat = Robolectric.buildActivity(com.calmedor.live.modules.main.ui.activity.ChatActivity::class.java, intent).setup().get()
        api.request("/contacts/im_chat_checked")
        idleUntil(chat, 1_000) { false }
        chat.findViewById<TextView>(R.id.mMentionEditText).text = "on my way"
        chat.findViewById<View>(R.id.mSend).performClick()

        var history: List<String>? = null
        idleUntil {
            V2TIMManager.getMessageManager().getC2CHistoryMessageList("peer10", 10, null, object : com.tencent.imsdk.v2.V2TIMValueCallback<List<com.tencent.imsdk.v2.V2TIMMessage>> {
                override fun onSuccess(t: List<com.tencent.imsdk.v2.V2TIMMessage>) { history = t.mapNotNull { it.getTextElem()?.getText() } }
                override fun onError(code: Int, desc: String?) {}
            })
            shadowOf(Looper.getMainLooper()).idle()
            history.orEmpty().contains("on my way")
        }
        assertEquals(listOf("on my way"), history)
    }
}
