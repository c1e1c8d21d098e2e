package com.calmedor.live.modules.wallet.ui.activity

import app.agent.model.AgentPayChannelModel
import app.agent.model.StaffUserModel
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

    lateinit var binding: AgentListActivityBinding

    private var selectedIndex: Int = 0

    private var tabs: MutableList<AgentPayChannelModel> = mutableListOf()

    /**
     * Stays true until the first refresh runs; that refresh loads the tabs and every later refresh
     * loads agents.
     */
    private var isFrist: Boolean = true

    /**
     * Region code for the agent query; empty goes with the "global" filter label.
     */
    private var country :String =""

    fun initView() {
        binding.mHeaderBg.loadImage(S3UrlUtils.getAssetsImageUrl("bg_withdrawal_agent_list.png"))

        setupEdgeToEdgeForRoot()

        binding.mBack.setDebouncedOnClickListener{
            finish()
        }

        binding.mFilter.setDebouncedOnClickListener{
            showRegionDialog()
        }

        binding.mRecyclerView.setup {
            addType<StaffUserModel>(R.layout.item_transfer_user)
            onBind {
                val model = getModel<StaffUserModel>()
                val mBinding = getBinding<TransferUserItemBinding>()
                mBinding.mAvatar.loadImage(model.user?.headimgurl)
                mBinding.mNickname.text = model.user?.nickname ?: ""
                mBinding.mCountry.setIcon(model.user?.country?.icon)//国家图标
                mBinding.mIcon.loadImage(model.user?.coinRecycleLevel?.back)//金币回收等级图标
                mBinding.mSendMessage.loadImage(model.agent?.contact?.icon)
                mBinding.mPayChannelList.setup {
                    addType<AgentPayChannelModel>(R.layout.item_agent_pay_channel)
                    onBind {
                        val _model = getModel<AgentPayChannelModel>()
                        val mItemBinding = getBinding<AgentPayChannelItemBinding>()
                        mItemBinding.mIcon.loadImage(_model.icon)
                    }
                }.models = model.agent?.channels ?: emptyList<AgentPayChannelModel>()
            }
            // A missing or blank userId opens nothing.
            onClick(R.id.mAvatar){
                val mUserProfile = getModel<StaffUserModel>()
                val userId = mUserProfile.user?.userId?.takeIf { it.isNotBlank() } ?: return@onClick
                val intent = Intent(context, UserDetailsActivity::class.java)
                intent.putExtra("userId",userId)
                ActivityUtils.startActivity(intent)
            }
            onClick(R.id.mSendMessage){
                val agent = getModel<StaffUserModel>().agent
                if (agent != null) {
                    ContactOpener.openContact(this@AgentListActivity,agent.contactId,agent.contactAccount)
                }
            }
            // Picking a row hands the agent back through an event and closes the page.
            onClick(R.id.mLayout){
                val mModel = getModel<StaffUserModel>()
                sendEvent(SelectedAgentEvent(mModel))
                finish()
            }
        }

        // Registered before any tab exists, so the first tab that loadTabs adds, which TabLayout
        // selects by itself, reaches onTabSelected.
        binding.mTabLayout.addOnTabSelectedListener(this)
        binding.mPageRefreshLayout.onRefresh {
            if (isFrist){
                loadTabs()
            }else{
                loadData()
            }
        }
    }

    fun initData() {
        binding.mPageRefreshLayout.showLoading()
    }

    private fun loadData() {
        binding.mPageRefreshLayout.scope {
            // Reads the tabs list, so it must run only after loadTabs has filled it; a null slug
            // is sent as an empty type.
            val typeSlug = tabs[selectedIndex].slug ?: ""
            val data = getAppWallet().getAgents(
                new = country,
                type = typeSlug,
                pageIndex = setIndex(),
                pageSize = setSize()
            ).data?.items
            // Load-more stays on only while a full page comes back; with a page size of 20, 20
            // items allow another page and 19 end the list.
            addData(data){setEnableLoadMore(it.size == setSize())}
        }
    }

    private fun loadTabs() {
        binding.mPageRefreshLayout.scope {
            // Cleared as soon as the request starts, so later refreshes call loadData.
            isFrist = false
            val data = getAppWallet().getAgentPayChannels()
            tabs.clear()
            tabs.addAll(data.data?.items ?: emptyList())
            addAll(tabs){binding.mPageRefreshLayout.showLoading()}
            // Clears old tabs so a repeat load does not duplicate them; the first tab added
            // afterwards becomes selected.
            binding.mTabLayout.removeAllTabs()
            tabs.forEach {
                val mTab = binding.mTabLayout.newTab()
                mTab.setCustomView(R.layout.item_tab_layout_title)
                mTab.text = it.title
                binding.mTabLayout.addTab(mTab)
            }
        }
    }

    private fun setSelectTab(tab: TabLayout.Tab?,selecte:Boolean){
        val titleLayout = tab?.customView as? SeeTabLayout
        titleLayout?.selectedTab(selecte)
    }

    private fun showRegionDialog() {
        val dialog = RegionFilterDialog()
        dialog.setCode(country)
        // A null pick clears the region and shows the global label; showLoading then reloads with
        // the new filter.
        dialog.setCallback { hd ->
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
        binding.mTabLayout.removeOnTabSelectedListener(this)
        super.onDestroy()
    }

    override fun onTabSelected(tab: TabLayout.Tab?) {
        // A null tab falls back to the first channel; showLoading refreshes the list for the
        // chosen channel.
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
