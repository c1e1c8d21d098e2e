package com.calmedor.live.modules.agent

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
}
