/*
 * Shows a refreshable list of agents, filtered by a pay-channel tab and a region code, and hands
 * the agent the user taps to SelectedAgentEvent listeners before closing. Each load starts with
 * showLoading on the page refresh layout. Its onRefresh either loads the tabs or, once isFrist is
 * false, loads the agent page for the selected tab. Both loaders are given this activity, which
 * holds the shared state in the internal fields selectedIndex, tabs, isFrist and country. Tab
 * changes and the region dialog only update that state and start a new load.
 */
package com.calmedor.live.modules.wallet.ui.activity

import app.agent.model.AgentPayChannelModel
import app.agent.model.UserAgentInfo
import android.content.Intent
import android.os.Bundle
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.StringUtils
import com.drake.brv.utils.setup
import com.drake.channel.sendEvent
import com.drake.net.utils.scope
import com.google.android.material.tabs.TabLayout
import com.calmedor.live.R
import com.calmedor.live.base.ui.PiuActivity
import com.calmedor.live.base.utils.setDebouncedOnClickListener
import com.calmedor.live.dialog.showBottom
import com.calmedor.live.modules.main.dialog.RegionFilterDialog
import com.calmedor.live.modules.user.ui.activity.UserDetailsActivity
import com.calmedor.live.utils.S3UrlUtils
import com.calmedor.live.widget.ContactOpener
import com.calmedor.live.widget.SeeTabLayout
import app.ui.binding.AgentListActivityBinding
import app.ui.binding.AgentPayChannelItemBinding
import app.ui.binding.TransferUserItemBinding
import app.event2.SelectedAgentEvent

/**
 * 代理列表页面
 *
 */
class AgentListActivity : PiuActivity(), TabLayout.OnTabSelectedListener {

    /**
     * Assigned in onCreate before initView runs; any earlier access throws because the property is
     * lateinit.
     */
    lateinit var binding: AgentListActivityBinding

    /**
     * Position of the current tab, set in onTabSelected and falling back to 0 when the tab is
     * null.
     */
    internal var selectedIndex: Int = 0

    internal var tabs: MutableList<AgentPayChannelModel> = mutableListOf()

    /**
     * Chooses what a refresh runs: the tab loader while true, the agent page loader otherwise.
     */
    internal var isFrist: Boolean = true

    /**
     * Region code picked in RegionFilterDialog; an empty string means no region, and the filter
     * label then shows the global text.
     */
    internal var country :String =""

    fun initView() {
        binding.mHeaderBg.loadImage(S3UrlUtils.getAssetsImageUrl("bg_withdrawal_agent_list.png"))

        setupEdgeToEdgeForRoot()

        binding.mBack.setDebouncedOnClickListener{
            finish()
        }

        binding.mFilter.setDebouncedOnClickListener{
            showRegionDialog()
        }

        // Each row is one UserAgentInfo; user or agent may be null, so every field is read through
        // safe calls.
        binding.mRecyclerView.setup {
            addType<UserAgentInfo>(R.layout.item_transfer_user)
            onBind {
                val model = getModel<UserAgentInfo>()
                val mBinding = getBinding<TransferUserItemBinding>()
                mBinding.mAvatar.loadImage(model.user?.headimgurl)
                mBinding.mNickname.text = model.user?.nickname ?: ""
                mBinding.mCountry.setIcon(model.user?.country?.icon)//国家图标
                mBinding.mIcon.loadImage(model.user?.coinRecycleLevel?.back)//金币回收等级图标
                mBinding.mSendMessage.loadImage(model.agent?.contact?.icon)
                // The nested channel list is set up again on every bind, and a missing agent or
                // channel list shows no icons.
                mBinding.mPayChannelList.setup {
                    addType<AgentPayChannelModel>(R.layout.item_agent_pay_channel)
                    onBind {
                        val _model = getModel<AgentPayChannelModel>()
                        val mItemBinding = getBinding<AgentPayChannelItemBinding>()
                        mItemBinding.mIcon.loadImage(_model.icon)
                    }
                }.models = model.agent?.channels ?: emptyList<AgentPayChannelModel>()
            }
            onClick(R.id.mAvatar){
                val mUserProfile = getModel<UserAgentInfo>()
                // A missing or blank userId ends the click without opening anything.
                val userId = mUserProfile.user?.userId?.takeIf { it.isNotBlank() } ?: return@onClick
                val intent = Intent(context, UserDetailsActivity::class.java)
                intent.putExtra("userId",userId)
                ActivityUtils.startActivity(intent)
            }
            onClick(R.id.mSendMessage){
                val agent = getModel<UserAgentInfo>().agent
                if (agent != null) {
                    ContactOpener.openContact(this@AgentListActivity,agent.contactId,agent.contactAccount)
                }
            }
            // Sends the event before finishing, so listeners get the chosen agent while this page
            // closes.
            onClick(R.id.mLayout){
                val mModel = getModel<UserAgentInfo>()
                sendEvent(SelectedAgentEvent(mModel))
                finish()
            }
        }

        binding.mTabLayout.addOnTabSelectedListener(this)
        // The same refresh callback serves the first load, tab changes, region changes and
        // pull-to-refresh; isFrist decides which loader runs.
        binding.mPageRefreshLayout.onRefresh {
            if (isFrist){
                loadTabs()
            }else{
                loadData()
            }
        }
    }

    /**
     * showLoading starts the first refresh, which loads the tabs because isFrist starts true.
     */
    fun initData() {
        binding.mPageRefreshLayout.showLoading()
    }

    private fun loadData() {
        binding.mPageRefreshLayout.scope {
            // Reads the tabs list, so it must run only after loadTabs has filled it.
            AgentListPageLoader(this@AgentListActivity).load(this)
        }
    }

    private fun loadTabs() {
        binding.mPageRefreshLayout.scope {
            AgentListTabsLoader(this@AgentListActivity).load(this)
        }
    }

    private fun setSelectTab(tab: TabLayout.Tab?,selecte:Boolean){
        val titleLayout = tab?.customView as? SeeTabLayout
        titleLayout?.selectedTab(selecte)
    }

    private fun showRegionDialog() {
        val dialog = RegionFilterDialog()
        dialog.code = country
        // A null result clears the region and shows the global label; either way the list reloads
        // with the new code.
        dialog.callback = { hd ->
            country = hd?.code ?: ""
            binding.mFilterText.text = hd?.title ?: StringUtils.getString(R.string.global)
            binding.mPageRefreshLayout.showLoading()
        }
        dialog.showBottom(supportFragmentManager)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = AgentListActivityBinding.inflate(layoutInflater)
        setContentView(binding.root)
        initView()
        initData()
    }

    override fun onDestroy() {
        // Removed before super.onDestroy so the tab layout stops calling back into this finishing
        // activity.
        binding.mTabLayout.removeOnTabSelectedListener(this)
        super.onDestroy()
    }

    override fun onTabSelected(tab: TabLayout.Tab?) {
        // Stores the tab position before showLoading so the reload it starts uses the new tab.
        selectedIndex = tab?.position ?: 0
        binding.mPageRefreshLayout.showLoading()
        setSelectTab(tab,true)
    }

    override fun onTabUnselected(tab: TabLayout.Tab?) {
        setSelectTab(tab,false)
    }

    override fun onTabReselected(tab: TabLayout.Tab?) {
    }
}
