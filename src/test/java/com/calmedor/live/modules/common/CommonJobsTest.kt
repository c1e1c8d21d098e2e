/*
 * Drives two app-wide behaviours from the screens a user reaches them through: the in-app web page
 * opened from a home banner, and how a feedback submit answered with a blocking envelope code
 * moves the user to a tip screen, the recharge screen or the noble screen. Each test sets the
 * replies for its paths first, then taps through the screens, then checks the screen that opened
 * and what it shows or received.
 */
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
import org.robolectric.annotation.Config
import org.robolectric.RuntimeEnvironment
import com.calmedor.live.modules.JobTest
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf

@Config(qualifiers = "h2000dp") // the home page's banner and the Me tab's list lay out
@RunWith(AppRunner::class)
class CommonJobsTest : JobTest() {

    /**
     * Depth-first search for the first WebView in a view tree: the view itself if it is one,
     * otherwise each child of a ViewGroup in index order; null for any other leaf or for a group
     * with none.
     */
    private fun webView(view: View): WebView? = view as? WebView
        ?: (view as? ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { webView(g.getChildAt(it)) } }

    @Test
    fun webPageShowsItsTitleAndLoadsTheUrlWithTheSession() {
        // The session is set before the banner tap so that the URL the page loads can carry it;
        // only the token is checked below.
        UserSession.token = "tok-3"
        UserSession.imUserId = "me3"
        UserSession.imUserSig = "sig-3"
        tapBanner("inner", "$url/help.html", "Help centre")
        val activity = opened(WebActivity::class.java)
        assertTrue(shows(activity, "Help centre"))
        // The WebView sits somewhere inside mWebLayout, so it is searched for; lastLoadedUrl is
        // the URL that page was asked to load.
        val loaded = shadowOf(webView(activity.findViewById(R.id.mWebLayout))!!).lastLoadedUrl
        // The parameters follow a '?' added to the banner's URL and are checked as substrings, so
        // their order does not matter.
        assertTrue(loaded, loaded.startsWith("$url/help.html?") && "token=tok-3" in loaded && "platform=Android" in loaded)
    }

    @Test
    fun aBlockingServerErrorOpensTheTipWithTheServersMessage() {
        // A raw envelope, not a success body: its message is what the tip screen must show.
        api.put("user/feedback", """{"code":"103","message":"Service paused for upkeep","data":null}""")
        val settings = settings()
        shown({ settings.window.decorView }, R.id.mLayout, settings.getString(R.string.setting_feedback)).performClick()
        val feedback = opened(FeedbackActivity::class.java)
        feedback.findViewById<EditText>(R.id.mContent).setText("Hello")
        feedback.findViewById<View>(R.id.mSubmit).performClick()
        val activity = opened(GlobalTipsActivity::class.java)
        assertTrue(shows(activity, "Service paused for upkeep"))
    }

    @Test
    fun theOtherBlockingCodesOpenRechargeOrTheNobleTierBesideTheMessage() {
        // One feedback screen, with its text already filled in, serves both refusals.
        val feedback = open(FeedbackActivity::class.java)
        feedback.findViewById<EditText>(R.id.mContent).setText("Hello")
        val app = shadowOf(RuntimeEnvironment.getApplication())
        // Swaps the feedback reply, taps submit again, and waits for a started intent aimed at
        // [screen]; nextStartedActivity takes intents off the queue, so intents for other screens
        // are used up while waiting. The matching intent is returned so its extras can be checked.
        fun refusedWith(envelope: String, screen: Class<*>): Intent {
            api.put("user/feedback", envelope)
            tapAgain(feedback.findViewById(R.id.mSubmit))
            var next: Intent? = null
            assertTrue(idleUntil { app.nextStartedActivity?.takeIf { it.component?.className == screen.name }.also { next = it } != null })
            return next!!
        }
        refusedWith("""{"code":"2001","message":"Top up first","data":null}""", RechargeActivity::class.java)
        // The recharge route also toasts the server's message.
        assertTrue(idleUntil { ShadowToast.getTextOfLatestToast() == "Top up first" })
        val noble = refusedWith("""{"code":"2012","message":"Nobles only","data":{"noble_id":"3"}}""", NobleActivity::class.java)
        // The envelope's data.noble_id reaches the noble screen as its nobleId extra: "3" in, "3"
        // out.
        assertEquals("3", noble.getStringExtra("nobleId"))
    }
}
