/*
 * Shows a list of agents with avatar, nickname, country, level badge, contact icon and pay channel
 * icons, under a tab strip and a region filter. Each load starts from showLoading on the page
 * refresh layout, which runs the onRefresh block set in initView inside that layout's coroutine
 * scope. Picking a tab or a region only stores the choice in selectedIndex or country and calls
 * showLoading again. loadTabs passes the activity itself to AgentContactLoader, so these internal
 * fields are readable there. Taps on a row open user details, a price image preview or the agent's
 * contact.
 */
package com.calmedor.live.modules.agent.ui.activity

import app.agent.model.AgentPayChannelModel
import app.agent.model.UserAgentInfo
import android.content.Intent
import android.os.Bundle
import androidx.core.view.isVisible
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.StringUtils
import com.drake.brv.BindingAdapter
import com.drake.brv.utils.setup
import com.drake.net.utils.scope
import com.google.android.material.tabs.TabLayout
import com.calmedor.live.R
import com.calmedor.live.dialog.showBottom
import com.calmedor.live.base.ui.PiuActivity
import com.calmedor.live.base.utils.setDebouncedOnClickListener
import com.calmedor.live.modules.agent.dialog.ImagePreviewDialog
import com.calmedor.live.modules.main.dialog.RegionFilterDialog
import com.calmedor.live.modules.user.ui.activity.UserDetailsActivity
import com.calmedor.live.utils.S3UrlUtils
import com.calmedor.live.widget.ContactOpener
import com.calmedor.live.widget.SeeTabLayout
import app.ui.binding.AgentContactBinding
import app.ui.binding.ItemAgentContactBinding
import app.ui.binding.AgentPayChannelItemBinding
import app.model.CountryModel

/**
 * Listens to its own tab strip, so it must be registered in initView and removed in onDestroy.
 */
class AgentContactActivity : PiuActivity(), TabLayout.OnTabSelectedListener {
    lateinit var binding: AgentContactBinding
    /**
     * Position of the last selected tab, falling back to 0 when the callback gets a null tab.
     */
    internal var selectedIndex: Int = 0
    internal var tabs = mutableListOf<AgentPayChannelModel>()
    internal var isFrist = true
    /**
     * Region code passed back to RegionFilterDialog as its current value, and replaced whenever
     * the dialog reports a choice.
     */
    internal var country: String = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = AgentContactBinding.inflate(layoutInflater)
        setContentView(binding.root)
        initView()
        initData()
    }

    override fun onDestroy() {
        // Unregisters before super so the tab layout stops calling back into a destroyed activity.
        binding.mTabLayout.removeOnTabSelectedListener(this)
        super.onDestroy()
    }

    override fun onTabSelected(tab: TabLayout.Tab?) {
        selectedIndex = tab?.position ?: 0
        // showLoading triggers onRefresh, so every tab change reloads the list.
        binding.mPageRefreshLayout.showLoading()
        setSelectTab(tab, true)
    }

    override fun onTabUnselected(tab: TabLayout.Tab?) {
        setSelectTab(tab, false)
    }

    override fun onTabReselected(tab: TabLayout.Tab?) {
    }

    fun initView() {
        binding.run {
            mHeaderBg.loadImage(S3UrlUtils.getAssetsImageUrl("img_agent_bg.png"))
            setupEdgeToEdgeForRoot()
            mBack.setDebouncedOnClickListener { finish() }
            mFilter.setDebouncedOnClickListener { showRegionDialog() }
            mRecyclerView.setup {
                setupContactList()
            }
            // Added after the lists are set up, so tab callbacks never reach an unconfigured
            // adapter.
            binding.mTabLayout.addOnTabSelectedListener(this@AgentContactActivity)
            // The first refresh loads the tabs, later ones reload the data.
            binding.mPageRefreshLayout.onRefresh {
                if (isFrist) {
                    loadTabs()
                } else {
                    loadData()
                }
            }
        }
    }

    fun initData() {
        // Starts the first load through the onRefresh block registered in initView.
        binding.mPageRefreshLayout.showLoading()
    }

    private fun BindingAdapter.setupContactList() {
        addType<UserAgentInfo>(R.layout.item_agent_contact)
        onBind { bindContactItem() }
        onClick(R.id.mAvatar) { openUserDetails(this, it) }
        onClick(R.id.mPreview) { previewPriceImage(this, it) }
        onClick(R.id.mSendMessage) { openContact(this, it) }
    }

    private fun BindingAdapter.setupPayChannelList() {
        addType<AgentPayChannelModel>(R.layout.item_agent_pay_channel)
        onBind { bindPayChannel() }
    }

    private fun openUserDetails(holder: BindingAdapter.BindingViewHolder, viewId: Int) {
        // Returns without navigating when user or userId is null or userId is blank.
        val userId = holder.getModel<UserAgentInfo>().user?.userId?.takeIf { it.isNotBlank() } ?: return
        val intent = Intent(holder.context, UserDetailsActivity::class.java)
        intent.putExtra("userId", userId)
        ActivityUtils.startActivity(intent)
    }

    private fun previewPriceImage(holder: BindingAdapter.BindingViewHolder, viewId: Int) {
        val model = holder.getModel<UserAgentInfo>()
        preview(model.agent?.priceImage)
    }

    private fun openContact(holder: BindingAdapter.BindingViewHolder, viewId: Int) {
        val model = holder.getModel<UserAgentInfo>()
        // Rows without an agent ignore the send-message tap.
        val agent = model.agent ?: return
        ContactOpener.openContact(this@AgentContactActivity, agent.contactId, agent.contactAccount)
    }

    private fun BindingAdapter.BindingViewHolder.bindContactItem() {
        val model = getModel<UserAgentInfo>()
        val binding = getBinding<ItemAgentContactBinding>()
        binding.mAvatar.loadImage(model.user?.headimgurl)
        binding.mNickname.text = model.user?.nickname.orEmpty()
        binding.mCountry.setIcon(model.user?.country?.icon)
        binding.mIcon.loadImage(model.user?.coinSellerLevel?.back)
        binding.mSendMessage.loadImage(model.agent?.contact?.icon)
        // Hidden for a null or blank price image, the same case in which preview returns early.
        binding.mPreview.isVisible = !model.agent?.priceImage.isNullOrBlank()
        // The nested adapter is set up on every bind; null channels become an empty list so a
        // recycled row drops the previous agent's icons.
        binding.mPayChannelList.setup {
            setupPayChannelList()
        }.models = model.agent?.channels ?: emptyList()
    }

    private fun BindingAdapter.BindingViewHolder.bindPayChannel() {
        val model = getModel<AgentPayChannelModel>()
        val binding = getBinding<AgentPayChannelItemBinding>()
        binding.mIcon.loadImage(model.icon)
    }

    private fun loadData() {
        binding.mPageRefreshLayout.scope {
            loadRechargeStaffPage(this)
        }
    }

    private fun loadTabs() {
        binding.mPageRefreshLayout.scope {
            AgentContactLoader.load(this, this@AgentContactActivity)
        }
    }

    private fun preview(url: String?) {
        // Null or blank urls open no dialog.
        if (url.isNullOrBlank()) {
            return
        }
        val dialog = ImagePreviewDialog()
        dialog.url = url
        dialog.open(supportFragmentManager)
    }

    private fun setSelectTab(tab: TabLayout.Tab?, isChecked: Boolean) {
        // The safe cast makes tabs whose custom view is not a SeeTabLayout a no-op.
        val view = tab?.customView as? SeeTabLayout
        view?.selectedTab(isChecked)
    }

    private fun showRegionDialog() {
        val dialog = RegionFilterDialog()
        dialog.code = country
        dialog.callback = { onRegionSelected(it) }
        dialog.showBottom(supportFragmentManager)
    }

    private fun onRegionSelected(region: CountryModel?) {
        // A null region gives an empty code and the global label; a region with a code and a title
        // shows that title and keeps its code.
        country = region?.code.orEmpty()
        binding.mFilterText.text = region?.title ?: StringUtils.getString(R.string.global)
        // Reloads with the new country through onRefresh.
        binding.mPageRefreshLayout.showLoading()
    }

}
