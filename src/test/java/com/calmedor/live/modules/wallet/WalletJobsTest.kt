package com.calmedor.live.modules.wallet

import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.calmedor.live.AppRunner
import com.calmedor.live.R
import com.calmedor.live.base.constants.CdnConfig
import androidx.fragment.app.DialogFragment
import com.calmedor.live.common.dialog.ConfirmDialog2
import com.calmedor.live.modules.wallet.dialog.RechargeDialog
import com.calmedor.live.modules.wallet.ui.activity.RechargeActivity
import com.calmedor.live.modules.wallet.ui.activity.WalletActivity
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

/** The wallet jobs, each started where the user starts, against the API stand-in. */
@RunWith(AppRunner::class)
class WalletJobsTest {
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
    fun walletShowsTheBalancesOfMyStore() {
        api.put("user/my_store", """{"code":"1","message":"","data":{"mizuan":1234,"jinbi":56,"crystal_switch":1,"withdraw_switch":1,"points":7,"points_exchange_switch":0}}""")
        val activity = Robolectric.buildActivity(WalletActivity::class.java).setup().get()
        val list = activity.findViewById<View>(R.id.mRecyclerView)

        assertTrue(texts(list).toString() + seen(), idleUntil { texts(list).any { it.startsWith("1,234") } })
        assertTrue(texts(list).toString(), texts(list).any { it.startsWith("56") })
        assertEquals("/user/my_store", api.server.takeRequest().requestUrl?.encodedPath)
    }

    @Test
    fun rechargeOrdersTheGoodsThroughGooglePlayWhichAnswersUnpaid() {
        api.put("pay/goodsList", """{"code":"1","message":"","data":{"mizuan":10,"goods":[{"id":"g1","android_goods_id":"diamond_100","price":4.99,"get_amount":100}]}}""")
        api.put("pay/paymentChannels", """{"code":"1","message":"","data":[{"pay_type":5,"name":"Google Pay","display":1},{"pay_type":2,"name":"Hidden","display":0}]}""")
        api.put("pay/rechargePay", """{"code":"1","message":"","data":{}}""")
        val activity = Robolectric.buildActivity(RechargeActivity::class.java).setup().get()
        val list = activity.findViewById<View>(R.id.mRecyclerView)
        assertTrue(texts(list).toString() + seen(), idleUntil { texts(list).any { it.contains("4.99") } })

        activity.findViewById<View>(R.id.mRecharge).performClick()
        fun <T : DialogFragment> shown(type: Class<T>) = activity.supportFragmentManager.fragments.filterIsInstance(type).firstOrNull()
        assertTrue(idleUntil { shown(RechargeDialog::class.java)?.binding?.mRecyclerView?.let { texts(it).contains("Google Pay") } == true })
        assertEquals(listOf("Google Pay"), texts(shown(RechargeDialog::class.java)!!.binding!!.mRecyclerView))

        shown(RechargeDialog::class.java)!!.requireDialog().findViewById<View>(R.id.mPay).performClick()
        assertTrue(idleUntil { shown(ConfirmDialog2::class.java)?.dialog != null })
        shown(ConfirmDialog2::class.java)!!.requireDialog().findViewById<View>(R.id.mConfirm).performClick()
        idleUntil { shown(RechargeDialog::class.java) == null }

        val paths = generateSequence { api.server.takeRequest(3, TimeUnit.SECONDS) }.map { it.requestUrl?.encodedPath to it.body.readUtf8() }.toList()
        assertTrue(paths.toString(), paths.contains("/pay/rechargePay" to "pay_type=5&goods_id=g1&source="))
        assertTrue("no purchase, so nothing to verify", paths.none { it.first == "/pay/googlePlayVerify" })
    }
}
