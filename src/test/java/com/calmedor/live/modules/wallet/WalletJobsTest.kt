/*
 * Drives each wallet screen under Robolectric from the tap a user would make, with a canned JSON
 * answer put for every path the screen calls, then checks what the screen shows and the form body
 * it posts. Most tests enter through fromWallet, which answers the store request, taps a button in
 * the wallet row showing a given balance and returns the activity that opens. Later steps reach
 * dialogs through inDialog and new screens through opened. Where a body is compared with
 * assertEquals, the order in which the screen posts its fields is checked too. The last test
 * instead fakes the Play Store's billing service with shadows, to watch BillingConnectionManager
 * reconnect after its connection drops.
 */
package com.calmedor.live.modules.wallet

import com.calmedor.live.modules.wallet.ui.activity.AgentListActivity
import com.calmedor.live.modules.setting.ui.activity.SettingActivity
import android.widget.EditText
import androidx.recyclerview.widget.RecyclerView
import android.content.ComponentName
import android.content.Intent
import android.content.pm.ResolveInfo
import android.content.pm.ServiceInfo
import android.os.Binder
import android.os.Parcel
import com.calmedor.live.AppRunner
import com.calmedor.live.utils.googlepay.BillingConnectionManager
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import com.calmedor.live.R
import com.calmedor.live.base.constants.UserSession
import com.calmedor.live.modules.JobTest
import com.calmedor.live.modules.wallet.ui.activity.BillHistoryActivity
import com.calmedor.live.modules.wallet.ui.activity.BillRecordActivity
import com.calmedor.live.modules.wallet.ui.activity.ExchangeActivity
import com.calmedor.live.modules.wallet.ui.activity.RechargeActivity
import com.calmedor.live.modules.wallet.ui.activity.SetPayPwdActivity
import com.calmedor.live.modules.wallet.ui.activity.WithdrawalActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.Config
import java.util.concurrent.TimeUnit

/** The wallet jobs, each started where the user starts, against the API stand-in. */
// A tall screen, so the pagers under the headers get room to lay out their pages.
@Config(qualifiers = "h2000dp")
@RunWith(AppRunner::class)
class WalletJobsTest : JobTest() {

    /** The screen of [cls] that the [button] of my wallet's row showing [amount] opens, the wallet holding 1,234 diamonds and 56 crystals. */
    private fun <A : android.app.Activity> fromWallet(amount: String, button: Int, cls: Class<A>): A {
        // The same button id leads to different screens by row: with R.id.mRecharge, the row
        // showing "1,234" opens RechargeActivity, while the "56" row opens ExchangeActivity.
        api.put("user/my_store", ok("""{"mizuan":1234,"jinbi":56,"crystal_switch":1,"withdraw_switch":1}"""))
        // The !! turns a row without that button into a NullPointerException, which fails the test
        // at this step.
        find(row(wallet().findViewById(R.id.mRecyclerView), amount), button)!!.performClick()
        return opened(cls)
    }

    @Test
    fun walletShowsTheBalancesOfMyStore() {
        api.put("user/my_store", ok("""{"mizuan":1234,"jinbi":56,"crystal_switch":1,"withdraw_switch":1,"points":7,"points_exchange_switch":0}"""))
        val activity = wallet()
        val list = activity.findViewById<RecyclerView>(R.id.mRecyclerView)

        // The rows that row returns go unused; these calls serve as checks that 1234 is shown
        // grouped as "1,234" and 56 is shown as it is.
        row(list, "1,234")
        row(list, "56")
        sent("user/my_store")
    }

    @Test
    fun rechargeOrdersTheGoodsThroughGooglePlayWhichAnswersUnpaid() {
        api.put("pay/goodsList", ok("""{"mizuan":10,"goods":[{"id":"g1","android_goods_id":"diamond_100","price":4.99,"get_amount":100}]}"""))
        // Only the channel with display 1 should reach the pay dialog; "Hidden", with display 0,
        // is checked absent below.
        api.put("pay/paymentChannels", ok("""[{"pay_type":5,"name":"Google Pay","display":1},{"pay_type":2,"name":"Hidden","display":0}]"""))
        api.put("pay/rechargePay", ok("{}"))
        val activity = fromWallet("1,234", R.id.mRecharge, RechargeActivity::class.java)
        row(activity.findViewById(R.id.mRecyclerView), "4.99")

        activity.findViewById<android.view.View>(R.id.mRecharge).performClick()
        // inDialog returns a plain View, hence the cast before row can scan the channel list.
        row(inDialog(R.id.mRecyclerView) as RecyclerView, "Google Pay")
        // Passing the screen's texts as the message shows what was on screen if the check fails.
        assertFalse(texts(activity).toString(), texts(activity).contains("Hidden"))

        inDialog(R.id.mPay).performClick()
        inDialog(R.id.mConfirm).performClick()
        // pay_type 5 comes from the Google Pay channel and goods_id g1 from the only goods; source
        // is posted empty.
        assertEquals("pay_type=5&goods_id=g1&source=", form("pay/rechargePay"))
        // takeRequest with a timeout returns null once 3 seconds pass without a request, which
        // ends generateSequence, so this step collects every later request path and always costs
        // at least those 3 seconds.
        val later = generateSequence { api.server.takeRequest(3, TimeUnit.SECONDS) }.map { it.requestUrl?.encodedPath }.toList()
        assertFalse("no purchase, so nothing to verify: $later", later.contains("/pay/googlePlayVerify"))
    }

    @Test
    fun exchangeTradesCrystalsForTheChosenDiamonds() {
        // The goods row is found by its get_amount, 50, not by its price of 100.
        api.put("pay/goodsList", ok("""{"mizuan":10,"jinbi":500,"goods":[{"id":"x1","price":100,"get_amount":50}]}"""))
        api.put("user/exchange", ok("{}"))
        val activity = fromWallet("56", R.id.mRecharge, ExchangeActivity::class.java)
        row(activity.findViewById(R.id.mRecyclerView), "50")

        activity.findViewById<android.view.View>(R.id.mExchange).performClick()
        inDialog(R.id.mConfirm).performClick()
        // For an exchange, only the chosen goods id is posted.
        assertEquals("id=x1", form("user/exchange"))
    }

    @Test
    fun orderRecordsListMyWithdrawalOrders() {
        api.put("user_currency/withdraw_log", ok("""[{"id":"o1","order_no":"WD-1001","status":3,"status_text":"Done","price":"10"}]"""))
        val withdrawal = fromWallet("56", R.id.mWithdraw, WithdrawalActivity::class.java)
        withdrawal.binding.mTabLayout.getTabAt(1)!!.view.performClick()
        withdrawal.findViewById<android.view.View>(R.id.mRecord).performClick()
        // The order log opens in BillRecordActivity, the same screen the wallet's own record
        // button opens in the bill history test.
        val activity = opened(BillRecordActivity::class.java)

        // WD-1001 is the order_no of the one canned order, so the list is expected to show order
        // numbers.
        assertTrue(texts(activity).toString(), shows(activity, "WD-1001"))
        form("user_currency/withdraw_log", "channel=1")
    }

    @Test
    fun billHistoryListsTheDiamondRecordsOfItsTab() {
        api.put("user/myStoreHistoryLog", ok("""[{"id":"l1","get_type_text":"Gift sent","get_nums":"-30","create_date":"2026-12-01"}]"""))
        wallet().findViewById<android.view.View>(R.id.mRecord).performClick()
        // The records screen is only passed through here: its history button leads on to
        // BillHistoryActivity.
        opened(BillRecordActivity::class.java).findViewById<android.view.View>(R.id.mHistory).performClick()
        val activity = opened(BillHistoryActivity::class.java)

        assertTrue(texts(activity).toString(), shows(activity, "Gift sent"))
        // contains, not assertEquals, so among the fields this request posts, only type=1 is
        // checked.
        assertTrue(form("user/myStoreHistoryLog").contains("type=1"))
    }

    @Test
    fun withdrawTabShowsTheAmountsAndChannelsOnOffer() {
        // The withdraw tab reads withdraw_crystal_moneys, and dollar 10 is expected as "10$",
        // while the transfer tests expect "$ 10" for the same dollar taken from
        // transfer_crystal_moneys.
        api.put("user_currency/crystal_config", ok("""{"withdraw_crystal_moneys":[{"dollar":10,"crystal":1000}]}"""))
        api.put("user_currency/crystal_payment_list", ok("""[{"id":"c1","name":"Bank card"}]"""))
        val activity = fromWallet("56", R.id.mWithdraw, WithdrawalActivity::class.java)

        activity.binding.mTabLayout.getTabAt(1)!!.select()
        assertTrue(texts(activity).toString(), shows(activity, "Bank card"))
        assertTrue(shows(activity, "10$"))
    }

    @Test
    fun settingThePaymentPasswordSendsItAndCloses() {
        UserSession.hasPayPass = 0
        api.put("user_currency/modify_pay_password", ok("{}"))
        // withdraw_switch 1 gives the wait below a change in UserSession to watch for.
        api.put("user/my_store", ok("""{"withdraw_switch":1}"""))
        val main = meTab()
        assertTrue(idleUntil { UserSession.withdrawSwitch == 1 }) // the Me tab's store answer
        find(mePage(main), R.id.mSetting)!!.performClick()
        val settings = opened(SettingActivity::class.java)
        // The row is picked by the text of a string resource, so the lookup follows whatever
        // locale the resources resolve to.
        find(row(settings.findViewById(R.id.mRecyclerView), settings.getString(R.string.change_pay_password_tips)), R.id.mLayout)!!.performClick()
        val activity = opened(SetPayPwdActivity::class.java)
        activity.findViewById<EditText>(R.id.mPassword).setText("246810")
        activity.findViewById<EditText>(R.id.mAgainPassword).setText("246810")

        activity.findViewById<android.view.View>(R.id.mChange).performClick()
        // Only new_pwd is posted; the repeated entry in mAgainPassword is not part of the body.
        assertEquals("new_pwd=246810", form("user_currency/modify_pay_password"))
        // The screen must close once the password change is answered, or idleUntil gives false and
        // the check fails.
        assertTrue(idleUntil { activity.isFinishing })
    }

    @Test
    fun agentListFiltersTheAgentsByTheRegionPicked() {
        api.put("agent/recharge_staff_v2", ok("""{"list":[{"user_info":{"id":"u5","nickname":"Seller Sam"},"agent_info":{"agent_user_id":"a5"}}]}"""))
        api.put("agent/recharge_staff_filters", ok("{}"))
        // Philippines carries the code PH, which the filtered agent request must post as
        // country=PH.
        api.put("home/regions", ok("""[{"code":"","title":"Global"},{"code":"PH","title":"Philippines"}]"""))
        api.put("user_currency/crystal_config", ok("""{"transfer_crystal_moneys":[{"dollar":10,"crystal":1000}]}"""))
        val withdrawal = fromWallet("56", R.id.mWithdraw, WithdrawalActivity::class.java)
        // Seeing "$ 10" shows that the crystal config was applied before the agent list is opened.
        assertTrue(shows(withdrawal, "$ 10"))
        withdrawal.findViewById<android.view.View>(R.id.mEmptyLayout).performClick()
        val activity = opened(AgentListActivity::class.java)
        row(activity.findViewById(R.id.mRecyclerView), "Seller Sam")

        activity.binding.mFilter.performClick()
        find(row(inDialog(R.id.mFilterList) as RecyclerView, "Philippines"), R.id.mTitle)!!.performClick()
        inDialog(R.id.mConfirm).performClick()
        val body = form("agent/recharge_staff_v2", "country=PH")
        // The filtered request must still carry is_transfer=1 alongside the country.
        assertTrue(body, body.contains("is_transfer=1"))
        // The picked region's title is then shown on the agent list.
        assertTrue(shows(activity, "Philippines"))
    }

    @Test
    fun transferTabTakesThePickedAgentAndLoadsItsChannels() {
        api.put("user_currency/crystal_config", ok("""{"transfer_crystal_moneys":[{"dollar":10,"crystal":1000}]}"""))
        api.put("agent/recharge_staff_v2", ok("""{"list":[{"user_info":{"id":"u5","nickname":"Seller Sam"},"agent_info":{"agent_user_id":"a5"}}]}"""))
        api.put("agent/recharge_staff_filters", ok("{}"))
        api.put("user_currency/crystal_payment_list", ok("""[{"id":"c1","name":"Bank card"}]"""))
        val activity = fromWallet("56", R.id.mWithdraw, WithdrawalActivity::class.java)
        assertTrue(texts(activity).toString(), shows(activity, "$ 10"))

        activity.findViewById<android.view.View>(R.id.mEmptyLayout).performClick()
        val agents = opened(AgentListActivity::class.java)
        find(row(agents.findViewById(R.id.mRecyclerView), "Seller Sam"), R.id.mLayout)!!.performClick()
        // The channels are asked for with agent_user_id a5 from agent_info, not with the user id
        // u5 from user_info.
        assertTrue(form("user_currency/crystal_payment_list").contains("agent_user_id=a5"))
        // Both the loaded channel and the picked agent's nickname end up on the withdrawal screen,
        // not on the agent list.
        assertTrue(texts(activity).toString(), shows(activity, "Bank card"))
        assertTrue(texts(activity).toString(), shows(activity, "Seller Sam"))
    }

    @Test
    fun transferToThePickedAgentIsSentOnceTheSixDigitPinIsIn() {
        // Both pay-password flags are 1, and with them the flow below ends in a pin entry.
        api.put("user_currency/crystal_config", ok("""{"transfer_crystal_moneys":[{"dollar":10,"crystal":1000}],
            "pay_pwd_config":{"withdraw_open_pay_pwd":1,"is_set_pay_pwd":1}}"""))
        api.put("agent/recharge_staff_v2", ok("""{"list":[{"user_info":{"id":"u5","user_code":"1005","nickname":"Seller Sam"},"agent_info":{"agent_user_id":"a5"}}]}"""))
        api.put("agent/recharge_staff_filters", ok("{}"))
        // The channel's form has one field, account, prefilled with 6222, which
        // set_crystal_payment posts back after payment_id.
        api.put("user_currency/crystal_payment_list", ok("""[{"id":"c1","name":"Bank card","form":[{"field":"account","label":"Account","value":"6222"}]}]"""))
        api.put("user_currency/set_crystal_payment", ok("""{"id":"c1","name":"Bank card"}"""))
        api.put("user_currency/withdraw_priview", ok("""{"cost":{"crystal":1000,"price":"10"}}"""))
        api.put("user_currency/withdraw_apply", ok("""{"withdrawal_order_id":"w1"}"""))
        api.put("user/my_store", ok("{}"))
        val activity = fromWallet("56", R.id.mWithdraw, WithdrawalActivity::class.java)
        assertTrue(shows(activity, "$ 10"))
        activity.findViewById<android.view.View>(R.id.mEmptyLayout).performClick()
        val agents = opened(AgentListActivity::class.java)
        find(row(agents.findViewById(R.id.mRecyclerView), "Seller Sam"), R.id.mLayout)!!.performClick()
        assertTrue(shows(activity, "Bank card"))

        // The taps go in this order: mOperate opens the channel form, mSubmit saves it, and
        // mConfirm moves on to the pin.
        activity.binding.mOperate.performClick()
        inDialog(R.id.mSubmit).performClick()
        assertEquals("payment_id=c1&account=6222", form("user_currency/set_crystal_payment"))
        inDialog(R.id.mConfirm).performClick()
        (inDialog(R.id.mPinView) as EditText).setText("135790")
        // No tap follows the pin: entering six digits alone sends withdraw_apply, with money 10
        // taken from the option's dollar and the password as typed.
        assertEquals("agent_user_id=a5&payment_id=c1&money=10&password=135790", form("user_currency/withdraw_apply"))
    }

    @Test
    fun billingConnectsAgainAfterAnEarlyDrop() {
        // A Play Store whose billing service takes every call of a connection's set-up with code 0 (OK).
        val app = RuntimeEnvironment.getApplication()
        // Registering the billing service under the bind intent lets bindService resolve it to the
        // Play Store's package.
        val store = ComponentName("com.android.vending", "com.android.vending.billing.InAppBillingService")
        val bind = Intent("com.android.vending.billing.InAppBillingService.BIND").setPackage(store.packageName)
        shadowOf(app.packageManager).addResolveInfoForIntent(bind, ResolveInfo().apply {
            serviceInfo = ServiceInfo().apply { packageName = store.packageName; name = store.className }
        })
        shadowOf(app).setComponentNameAndServiceForBindService(store, object : Binder() {
            // reply is null for one-way calls, so the writes are skipped for those.
            override fun onTransact(code: Int, data: Parcel, reply: Parcel?, flags: Int): Boolean {
                reply?.writeNoException()
                reply?.writeInt(0)
                return true
            }
        })
        val states = mutableListOf<Boolean>()
        // The listener ignores both of its arguments; no purchase happens in this test.
        val manager = BillingConnectionManager { _, _ -> }
        manager.onConnectionStateChanged = { states += it }
        manager.initialize()
        // Exactly one true and no false: the first connection succeeded without a retry.
        assertTrue(states.toString(), idleUntil { states == listOf(true) })

        // The service drops a moment after it connected: the manager reconnects.
        shadowOf(app).boundServiceConnections.last().onServiceDisconnected(store)
        // This passes once a false has been recorded and a true comes last, as in [true, false,
        // true].
        assertTrue(states.toString(), idleUntil { false in states && states.last() })
        manager.cleanup()
    }
}
