package com.calmedor.live.modules.rank

import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.calmedor.live.AppRunner
import com.calmedor.live.base.constants.CdnConfig
import com.calmedor.live.modules.rank.ui.activity.RankWealthActivity
import com.calmedor.live.standin.ApiServer
import com.drake.net.NetConfig
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowLog
import org.robolectric.shadows.ShadowToast
import java.time.Duration
import java.util.concurrent.TimeUnit

/** The rank jobs, each started where the user starts, against the API stand-in. */
// A tall screen, so the weighted lists under the header get room to lay out their rows.
@Config(qualifiers = "h2000dp")
@RunWith(AppRunner::class)
class RankJobsTest {
    private val api = ApiServer()

    @Before
    fun start() {
        ShadowLog.stream = System.out
        val url = api.start()
        NetConfig.host = url
        CdnConfig.cdnPrefix = url
        api.put("app/domain/host.yaml", "default: $url\n")
    }

    @After
    fun stop() = api.close()

    private fun idleUntil(done: () -> Boolean): Boolean {
        val end = System.currentTimeMillis() + 20_000
        while (System.currentTimeMillis() < end) {
            // Also runs the frames that lay out the lists.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
            if (done()) return true
            Thread.sleep(20)
        }
        return false
    }

    /** What the app showed as a toast and how many requests the stand-in took, for a failure's message. */
    private fun seen() = " toast=" + ShadowToast.getTextOfLatestToast() + " requests=" + api.server.requestCount

    private fun texts(view: View): List<String> =
        if (view is ViewGroup) (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else listOfNotNull((view as? TextView)?.text?.toString())

    @Test
    fun wealthRankShowsTheDailyRanking() {
        val users = listOf("Ann", "Bob", "Cid", "Dee").mapIndexed { i, n ->
            """{"user_id":"u$i","nickname":"$n","sort":"${i + 1}","exp":${(4 - i) * 100}}"""
        }
        api.put("room_rank/ranking", """{"code":"1","message":"","data":{"list":[${users.joinToString(",")}]}}""")
        val activity = Robolectric.buildActivity(RankWealthActivity::class.java).setup().get()
        val root = activity.window.decorView

        assertTrue(texts(root).toString() + seen(), idleUntil { texts(root).containsAll(listOf("Ann", "Dee", "No.4")) })
        val request = generateSequence { api.server.takeRequest(1, TimeUnit.SECONDS) }
            .first { it.requestUrl?.encodedPath == "/room_rank/ranking" }
        val body = request.body.readUtf8()
        assertTrue(body, body.contains("class=2") && body.contains("type=1") && body.contains("tm=c"))
        assertEquals(1, activity.binding.mViewPager2.currentItem)
    }
}
