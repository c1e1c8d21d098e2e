package com.calmedor.live.modules.common

import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import com.calmedor.live.AppRunner
import com.calmedor.live.R
import com.calmedor.live.base.constants.UserSession
import com.calmedor.live.common.ui.activity.WebActivity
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
}
