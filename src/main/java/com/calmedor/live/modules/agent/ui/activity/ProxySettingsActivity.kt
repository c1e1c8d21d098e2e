/*
 * Shows a paged list of sub-agents, with each row bound from a UserAgentInfo: avatar, online
 * badge, country, 1-based rank and diamond amount. onCreate inflates the binding. Then initView
 * wires the buttons, row binding, refresh callback and event receivers before initData shows the
 * loading state, so the callback exists before loading starts. Each refresh or load-more calls
 * loadData, which posts the layout's current page index and appends the result. Row buttons open
 * the user details screen or the quota dialog, and staff or quota events redraw rows without
 * refetching.
 */
package com.calmedor.live.modules.agent.ui.activity

import app.agent.model.UserAgentInfo
import event.AgentEvents
import android.annotation.SuppressLint
import android.content.Intent
import android.os.Bundle
import android.view.View
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.StringUtils
import com.drake.brv.utils.setup
import com.drake.channel.receiveEvent
import com.drake.net.Post
import com.drake.net.utils.scope
import com.drake.spannable.addSpan
import com.drake.spannable.span.CenterImageSpan
import com.calmedor.live.R
import com.calmedor.live.dialog.showBottom
import com.calmedor.live.base.ui.PiuActivity
import com.calmedor.live.base.utils.formatAsAmountWithSeparator
import com.calmedor.live.base.utils.setDebouncedOnClickListener
import com.calmedor.live.modules.agent.dialog.AgentAmountDialog
import com.calmedor.live.modules.agent.dialog.AgentStaffManageDialog
import com.calmedor.live.modules.user.ui.activity.UserDetailsActivity
import app.ui.binding.ActivityProxySettingsBinding
import app.ui.binding.ItemAgentStaffProxyBinding

/** Proxy settings screen that lists sub-agents and manages their quotas. */
class ProxySettingsActivity : PiuActivity() {
    /**
     * Set in onCreate before initView runs, so no view may be touched earlier.
     */
    lateinit var binding: ActivityProxySettingsBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityProxySettingsBinding.inflate(layoutInflater)
        setContentView(binding.root)
        initView()
        initData()
    }

    fun initData() {
        binding.mPageRefreshLayout.showLoading()
    }

    @SuppressLint("NotifyDataSetChanged")
    fun initView() {
        binding.mBack.setDebouncedOnClickListener { finish() }
        binding.mManage.setDebouncedOnClickListener {
            AgentStaffManageDialog().showBottom(supportFragmentManager)
        }
        binding.mCommonSearch.setDebouncedOnClickListener {
            ActivityUtils.startActivity(AgentSearchUserActivity::class.java)
        }
        binding.mRecyclerView.setup {
            addType<UserAgentInfo>(R.layout.item_agent_staff_proxy)
            onBind {
                val model = getModel<UserAgentInfo>()
                getBinding<ItemAgentStaffProxyBinding>().apply {
                    mAvatar.loadImage(model.user?.headimgurl)
                    // The badge shows only when online is exactly 0; a missing user gives null and
                    // hides it.
                    mBadge.visibility = if (model.user?.online == 0) View.VISIBLE else View.GONE
                    mNickname.text = model.user?.nickname ?: ""
                    mCountry.setIcon(model.user?.country?.icon)
                    // modelPosition is zero-based, so the first row shows 1.
                    mTitle.text = StringUtils.getString(R.string.agent_tips, (modelPosition + 1).toString())
                    val amount = formatAsAmountWithSeparator(model.agent?.amount)
                    // Starting from an empty string puts the diamond icon, drawn at size 12 with
                    // margin 4, before the formatted amount.
                    mDiamond.text = "".addSpan(
                        "image",
                        CenterImageSpan(context, R.mipmap.ic_icon_diamond)
                            .setDrawableSize(12)
                            .setMarginHorizontal(4)
                    ).addSpan(amount)
                }
            }
            // A null or blank user id makes openUserDetails do nothing.
            onClick(R.id.mAvatar) { openUserDetails(getModel<UserAgentInfo>().user?.userId) }
            // Op 1 from the add button and op 2 from the delete button are passed to
            // AgentAmountDialog unchanged.
            onClick(R.id.mAdd) { openSubAgentQuotaManageDialog(1, getModel<UserAgentInfo>().user?.userId) }
            onClick(R.id.mDel) { openSubAgentQuotaManageDialog(2, getModel<UserAgentInfo>().user?.userId) }
        }
        binding.mPageRefreshLayout.onRefresh { loadData() }
        // Only redraws the rows already loaded; nothing is refetched.
        receiveEvent<AgentEvents.AgentStaffChangedEvent> {
            binding.mRecyclerView.adapter?.notifyDataSetChanged()
        }
        receiveEvent<AgentEvents.DiamondDuotaEvent> {
            binding.mRecyclerView.adapter?.notifyDataSetChanged()
        }
    }

    private fun loadData() {
        // The page index is read before the coroutine starts, so the request uses the page that
        // was current at refresh time.
        val index = binding.mPageRefreshLayout.index
        binding.mPageRefreshLayout.scope {
            val response = Post<List<UserAgentInfo>?>("/agent/get_agent_sub") {
                param("page", index)
            }.await()
            // A null body is added as an empty page.
            binding.mPageRefreshLayout.addData(response ?: emptyList())
        }
    }

    private fun openSubAgentQuotaManageDialog(op: Int, userId: String?) {
        val agentDialog = AgentAmountDialog().also {
            it.op = op
            it.userId = userId
        }
        agentDialog.open(supportFragmentManager)
    }

    private fun openUserDetails(userId: String?) {
        if (!userId.isNullOrBlank()) {
            val intent = Intent(this, UserDetailsActivity::class.java)
            intent.putExtra("userId", userId)
            ActivityUtils.startActivity(intent)
        }
    }
}
