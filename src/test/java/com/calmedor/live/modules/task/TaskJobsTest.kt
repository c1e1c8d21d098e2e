package com.calmedor.live.modules.task

import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.calmedor.live.AppRunner
import com.calmedor.live.base.constants.CdnConfig
import com.calmedor.live.R
import com.calmedor.live.modules.task.ui.activity.TaskActivity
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

/** The task jobs, each started where the user starts, against the API stand-in. */
// A tall screen, so the weighted lists under the header get room to lay out their rows.
@Config(qualifiers = "h2000dp")
@RunWith(AppRunner::class)
class TaskJobsTest {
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

    private fun views(view: View, id: Int): List<View> =
        (if (view.id == id) listOf(view) else emptyList()) +
            if (view is ViewGroup) (0 until view.childCount).flatMap { views(view.getChildAt(it), id) } else emptyList()

    @Test
    fun taskCentreListsTheTasksOfTheFirstTab() {
        api.put("user_task/list_with_ageing_v2", """{"code":"1","message":"","data":{"tabs":[{"title":"Daily","key":"day","list":[
            {"id":"t7","name":"Watch a live","num":1,"finish_num":1,"is_finish_all":1,"receive_status":0,"max_receive_count":1,"cur_receive_count":0}]}]}}""")
        val activity = Robolectric.buildActivity(TaskActivity::class.java).setup().get()
        val root = activity.window.decorView
        assertTrue(texts(root).toString() + seen(), idleUntil { texts(root).any { it.startsWith("Watch a live") } })
    }
}
