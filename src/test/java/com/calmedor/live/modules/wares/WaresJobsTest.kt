package com.calmedor.live.modules.wares

import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.calmedor.live.AppRunner
import com.calmedor.live.base.constants.CdnConfig
import com.calmedor.live.R
import com.calmedor.live.common.dialog.ConfirmDialog2
import com.calmedor.live.modules.wares.dialog.MallBuyDialog
import com.calmedor.live.modules.wares.ui.activity.MallActivity
import androidx.fragment.app.DialogFragment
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
import org.robolectric.shadows.ShadowLog
import org.robolectric.shadows.ShadowToast
import java.time.Duration
import java.util.concurrent.TimeUnit

/** The wares jobs, each started where the user starts, against the API stand-in. */
@RunWith(AppRunner::class)
class WaresJobsTest {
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
    fun mallListsTheWaresAndBuysOne() {
        api.put("mall/packWaresType", """{"code":"1","message":"","data":[{"key":1,"title":"Frames"}]}""")
        api.put("mall/waresList", """{"code":"1","message":"","data":[{"id":7,"type":1,"name":"Gold Frame","price_list":[{"id":70,"day":7,"price":300}]}]}""")
        api.put("user/my_store", """{"code":"1","message":"","data":{"mizuan":900}}""")
        api.put("mall/buy", """{"code":"1","message":"","data":{}}""")
        val activity = Robolectric.buildActivity(MallActivity::class.java).setup().get()
        val root = activity.window.decorView
        fun item() = (root as ViewGroup).let { r ->
            generateSequence(listOf<View>(r)) { l -> l.flatMap { v -> (v as? ViewGroup)?.let { g -> (0 until g.childCount).map(g::getChildAt) } ?: emptyList() }.ifEmpty { null } }
                .flatten().firstOrNull { it.id == R.id.mLayout && (it.findViewById<TextView>(R.id.mName)?.text?.toString() == "Gold Frame") }
        }
        assertTrue(texts(root).toString() + seen(), idleUntil { item() != null })

        item()!!.performClick()
        fun <T : DialogFragment> shown(type: Class<T>) = activity.supportFragmentManager.fragments.filterIsInstance(type).firstOrNull()
        assertTrue(idleUntil { shown(MallBuyDialog::class.java)?.dialog != null })
        shown(MallBuyDialog::class.java)!!.requireDialog().findViewById<View>(R.id.mBuy).performClick()
        assertTrue(idleUntil { shown(ConfirmDialog2::class.java)?.dialog != null })
        shown(ConfirmDialog2::class.java)!!.requireDialog().findViewById<View>(R.id.mConfirm).performClick()
        shadowOf(Looper.getMainLooper()).idle()

        val request = generateSequence { api.server.takeRequest(5, TimeUnit.SECONDS) }
            .first { it.requestUrl?.encodedPath == "/mall/buy" }
        assertEquals("type=1&id=7&price_id=70", request.body.readUtf8())
    }
}
