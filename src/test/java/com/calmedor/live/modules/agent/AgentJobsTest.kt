package com.calmedor.live.modules.agent

import androidx.recyclerview.widget.RecyclerView
import com.calmedor.live.modules.agent.ui.activity.ProxySettingsActivity
import com.calmedor.live.modules.agent.ui.activity.AgentSettingActivity
import org.junit.Assert.assertEquals
import android.widget.EditText
import com.calmedor.live.AppRunner
import com.calmedor.live.R
import com.calmedor.live.base.constants.UserSession
import com.calmedor.live.modules.JobTest
import com.calmedor.live.modules.agent.ui.activity.AgentActivity
import com.calmedor.live.modules.agent.ui.activity.AgentContactActivity
import com.calmedor.live.modules.agent.ui.activity.AgentIncomeRecordActivity
import com.calmedor.live.modules.agent.ui.activity.TokenMerchantActivity
import com.calmedor.live.modules.agent.ui.fragment.AgentUserListFragment
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.Config

/** The agent jobs, each started where the user starts, against the API stand-in. */
// A tall screen, so the pager under the header gets room to lay out its page.
@Config(qualifiers = "h2000dp")
@RunWith(AppRunner::class)
class AgentJobsTest : JobTest() {

    @Test
    fun agentHomeShowsMyInfoAndItsRechargeTabFindsAUser() {
        UserSession.rechargeAuth = 1
        api.put("agent/seller_info", ok("""{"user_info":{"nickname":"Agent Ann"}}"""))
        api.put("agent/user_info", ok("""{"id":"u5","user_code":"1005","nickname":"Bob"}"""))
        val activity = open(AgentActivity::class.java)
        assertTrue(shows(activity, "Agent Ann"))

        var tab: AgentUserListFragment? = null
        assertTrue(idleUntil { tab = activity.supportFragmentManager.fragments.filterIsInstance<AgentUserListFragment>().firstOrNull(); tab?.view != null })
        tab!!.binding.mCommonSearch.setText("1005")
        tab!!.binding.mBtnSearch.performClick()
        row(tab!!.binding.mRecyclerView, "Bob")
        assertTrue(form("agent/user_info").contains("user_code=1005"))
    }

    @Test
    fun findingARechargeAgentListsSellersAndFiltersByPayChannel() {
        api.put("agent/recharge_staff_filters", ok("""{"tab_pay_channels":[{"id":"p1","name":"PayPal"}]}"""))
        api.put("agent/recharge_staff_v2", ok("""{"list":[{"user_info":{"nickname":"Seller Sam"}}]}"""))
        val activity = open(AgentContactActivity::class.java)
        row(activity.findViewById(R.id.mRecyclerView), "Seller Sam")
        assertTrue(shows(activity, "PayPal"))

        activity.binding.mTabLayout.getTabAt(1)!!.select()
        form("agent/recharge_staff_v2", "pay_channel=p1")
    }

    @Test
    fun agentIncomeListsMyPaidOrders() {
        api.put("agent/seller_info", ok("{}"))
        api.put("agent/agent_withdraw_log", ok("""[{"id":"o2","order_no":"AW-2002","price":"25"}]"""))
        val activity = open(AgentIncomeRecordActivity::class.java)

        row(activity.findViewById(R.id.mRecyclerView), "AW-2002")
        assertTrue(form("agent/agent_withdraw_log").contains("status=3"))
    }

    @Test
    fun tokenMerchantListsTheOrdersOfItsFirstTab() {
        api.put("agent/seller_info", ok("{}"))
        api.put("agent/agent_withdraw_config", ok("""{"tabs":[{"key":"1","title":"Pending"},{"key":"3","title":"Paid"}]}"""))
        api.put("agent/agent_withdraw_log", ok("""[{"id":"o3","order_no":"AW-3003","status":1,"status_text":"Waiting"}]"""))
        val activity = open(TokenMerchantActivity::class.java)

        assertTrue(texts(activity).toString(), shows(activity, "AW-3003"))
        assertTrue(form("agent/agent_withdraw_log").contains("status=1"))
    }

    @Test
    fun sellerProfileShowsMyContactAndSavesTheChosenPayments() {
        api.put("agent/seller_info", ok("""{"agent_info":{"contact_obj":{"name":"WhatsApp"},"pay_channel_list":[{"id":"p1","name":"PayPal"}]},
            "pay_channels":[{"id":"p1","name":"PayPal"},{"id":"p2","name":"Wise"}]}"""))
        api.put("agent/recharge_staff_v2", ok("""{"list":[]}"""))
        api.put("agent/set_seller_info", ok("{}"))
        val activity = open(AgentSettingActivity::class.java, "agentType" to 1)
        assertTrue(shows(activity, "WhatsApp"))

        activity.binding.mPaymentMethod.performClick()
        find(row(inDialog(R.id.mRecyclerView) as RecyclerView, "Wise"), R.id.mLayout)!!.performClick()
        inDialog(R.id.mSave).performClick()
        assertEquals("pay_channel_ids=p1,p2&agent_type=1", form("agent/set_seller_info"))
    }

    @Test
    fun subAgentsListAndAQuotaIsAdded() {
        api.put("agent/get_agent_sub", ok("""[{"user_info":{"id":"u4","nickname":"Sub Sue"},"agent_info":{"amount":100}}]"""))
        api.put("agent/balance", ok("{}"))
        api.put("agent/set_sub_agent_amount", ok("{}"))
        val activity = open(ProxySettingsActivity::class.java)

        find(row(activity.findViewById(R.id.mRecyclerView), "Sub Sue"), R.id.mAdd)!!.performClick()
        (inDialog(R.id.mAmount) as EditText).setText("50")
        inDialog(R.id.mConfirm).performClick()
        val body = form("agent/set_sub_agent_amount")
        assertTrue(body, body.contains("user_id=u4") && body.contains("op=1") && body.contains("amount=50"))
    }

    @Test
    fun merchantAbandonsAPendingOrderWithTheChosenReason() {
        api.put("agent/seller_info", ok("{}"))
        api.put("agent/agent_withdraw_config", ok("""{"tabs":[{"key":"1","title":"Pending"}],"reject_list":[{"key":"r1","title":"Wrong account"}]}"""))
        api.put("agent/agent_withdraw_log", ok("""[{"id":"o3","order_no":"AW-3003","status":1}]"""))
        api.put("agent/agent_withdrawal_reject", ok("\"\""))
        val activity = open(TokenMerchantActivity::class.java)
        assertTrue(shows(activity, "AW-3003"))

        find(row(find(activity.window.decorView, R.id.mRecyclerView) as RecyclerView, "AW-3003"), R.id.mAbandon)!!.performClick()
        assertTrue(shows(activity, "Wrong account"))
        inDialog(R.id.mConfirm).performClick()
        assertEquals("withdrawal_order_id=o3&reject_id=r1", form("agent/agent_withdrawal_reject"))
    }
}
