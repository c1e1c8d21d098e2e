package com.calmedor.live.modules.common

import android.content.Intent
import android.view.View
import android.widget.EditText
import android.view.ViewGroup
import android.webkit.WebView
import com.calmedor.live.AppRunner
import com.calmedor.live.R
import com.calmedor.live.base.constants.UserSession
import com.calmedor.live.common.ui.activity.GlobalTipsActivity
import com.calmedor.live.common.ui.activity.WebActivity
import com.calmedor.live.modules.noble.ui.activity.NobleActivity
import com.calmedor.live.modules.setting.ui.activity.FeedbackActivity
import com.calmedor.live.modules.wallet.ui.activity.RechargeActivity
import org.junit.Assert.assertEquals
import org.robolectric.shadows.ShadowToast
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import com.calmedor.live.modules.JobTest
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf

@RunWith(AppRunner::class)
class CommonJobsTest : JobTest() {

    private fun webView(view: View): WebView? = view as? WebView
        ?: (view as? ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { webView(g.getChildAt(it)) } }

    @Test
    fun webPageShowsItsTitleAndLoadsTheUrlWithTheSession() {
        UserSession.token = "tok-3"
        val activity = open(WebActivity::class.java, "title" to "Help centre", "url" to "$url/help.html", "pFrame" to 1)
        assertTrue(shows(activity, "Help centre"))
        val loaded = shadowOf(webView(activity.findViewById(R.id.mWebLayout))!!).lastLoadedUrl
        assertTrue(loaded, loaded.startsWith("$url/help.html?") && "token=tok-3" in loaded && "platform=Android" in loaded)
    }

    @Test
    fun aBlockingServerErrorOpensTheTipWithTheServersMessage() {
        api.put("user/feedback", """{"code":"103","message":"Service paused for upkeep","data":null}""")
        val feedback = open(FeedbackActivity::class.java)
        feedback.findViewById<EditText>(R.id.mContent).setText("Hello")
        feedback.findViewById<View>(R.id.mSubmit).performClick()
        var tips: Intent? = null
        val app = shadowOf(RuntimeEnvironment.getApplication())
        assertTrue(idleUntil { app.nextStartedActivity?.takeIf { it.component?.className == GlobalTipsActivity::class.java.name }.also { tips = it } != null })
        val activity = Robolectric.buildActivity(GlobalTipsActivity::class.java, tips).setup().get()
        assertTrue(shows(activity, "Service paused for upkeep"))
    }

    @Test
    fun theOtherBlockingCodesOpenRechargeOrTheNobleTierBesideTheMessage() {
        val feedback = open(FeedbackActivity::class.java)
        feedback.findViewById<EditText>(R.id.mContent).setText("Hello")
        val app = shadowOf(RuntimeEnvironment.getApplication())
        fun refusedWith(envelope: String, screen: Class<*>): Intent {
            api.put("user/feedback", envelope)
            Thread.sleep(900) // past the button's click throttle, which counts on the wall clock
            feedback.findViewById<View>(R.id.mSubmit).performClick()
            var next: Intent? = null
            assertTrue(idleUntil { app.nextStartedActivity?.takeIf { it.component?.className == screen.name }.also { next = it } != null })
            return next!!
        }
        refusedWith("""{"code":"2001","message":"Top up first","data":null}""", RechargeActivity::class.java)
        assertTrue(idleUntil { ShadowToast.getTextOfLatestToast() == "Top up first" })
        val noble = refusedWith("""{"code":"2012","message":"Nobles only","data":{"noble_id":"3"}}""", NobleActivity::class.java)
        assertEquals("3", noble.getStringExtra("nobleId"))
    }
}
