/*
 * Shows the agent screen: a header with the seller's profile and payment channels, a balance area,
 * and a ViewPager2 of fragments. The pages come from AgentFragmentFactory, one per tab allowed by
 * UserSession flags, and a TabLayoutMediator ties them to the tab strip. initView builds the tabs
 * and listeners, and only then does initData start the network loads, because the loaded values
 * are written into the same views. Channel events reload the seller info, the balance or the
 * crystal count while the screen is open. The mediator and the tab listener are released in
 * onDestroy.
 */
package com.calmedor.live.modules.agent.ui.activity

import app.agent.model.AgentBalance
import app.agent.model.AgentPayChannelModel
import app.agent.model.AgentSellerInfo
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.StringUtils
import com.drake.brv.utils.models
import com.drake.brv.utils.setup
import com.drake.channel.receiveEvent
import com.drake.net.utils.scopeDialog
import com.drake.net.utils.scopeNetLife
import com.drake.spannable.span.CenterImageSpan
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.calmedor.live.R
import com.calmedor.live.app.api.setDrawableSizeDp
import com.calmedor.live.app.api.setMarginHorizontalDp
import com.calmedor.live.base.constants.UserSession
import com.calmedor.live.base.ui.PiuActivity
import com.calmedor.live.base.utils.formatAsAmountWithSeparator
import com.calmedor.live.base.utils.setDebouncedOnClickListener
import event.AgentEvents.CrystalChangedEvent
import event.AgentEvents.DiamondDuotaEvent
import events.AgentInfoEvent
import events.SellerInfoChanged
import events.BalanceChangedEvent
import com.calmedor.live.modules.agent.dialog.AgentLevelDialog
import com.calmedor.live.modules.user.ui.activity.UserDetailsActivity
import com.calmedor.live.modules.wallet.ui.activity.BillRecordActivity
import com.calmedor.live.utils.S3UrlUtils
import com.calmedor.live.widget.SeeTabLayout
import app.ui.binding.AgentActivityBinding
import app.ui.binding.AgentPayMethodItemBinding
import com.calmedor.live.common.adapter.FragmentDataAdapter
import com.calmedor.live.modules.agent.ui.fragment.AgentFragmentFactory
import app.compat.SeeTabItemModel
import com.drake.spannable.addSpan

/**
 * The activity is its own tab listener, so it can switch the recharge button and the crystal text
 * to match the selected page.
 */
class AgentActivity : PiuActivity(), TabLayout.OnTabSelectedListener {

    lateinit var binding: AgentActivityBinding
    /**
     * This is nullable so onDestroy can detach the mediator and drop it.
     */
    private var tabLayoutMediator: TabLayoutMediator? = null
    /**
     * Tabs are filled in the order recharge, transfer, exchange, and a position in this list is
     * also the pager page index.
     */
    private val tabs = arrayListOf<SeeTabItemModel>()
    /**
     * This starts at 0, so the first allowed tab is shown and highlighted first. A null tab in
     * onTabSelected also resets it to 0.
     */
    private var selectedIndex = 0
    /**
     * This holds the last info passed to setAgentInfo. It stays null until then, so tapping the
     * avatar does nothing.
     */
    internal var data: AgentSellerInfo? = null
    /**
     * The recharge button reads this. While it is null the button does nothing.
     */
    internal var agentBalance: AgentBalance? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // binding is lateinit, so it must be assigned before initView touches any view.
        binding = AgentActivityBinding.inflate(layoutInflater)
        setContentView(binding.root)
        initView()
        initData()
        // Crystal events only reformat the value already in UserSession. Diamond events refetch
        // the balance, and the seller and agent events reload the header.
        receiveEvent<CrystalChangedEvent> {
            updateCrystal()
        }
        receiveEvent<DiamondDuotaEvent> {
            loadDiamondDuota()
        }
        receiveEvent<SellerInfoChanged> {
            loadData()
        }
        receiveEvent<AgentInfoEvent> {
            loadData()
        }
        receiveEvent<BalanceChangedEvent> {
            // Balance events are handed on, together with the activity, to BalanceUpdateLambda.
            BalanceUpdateLambda(this@AgentActivity).update(it)
        }
    }


    override fun onDestroy() {
        // The listener and mediator are released before super.onDestroy, so no tab callback
        // reaches a destroyed activity.
        binding.mTabLayout.removeOnTabSelectedListener(this)
        tabLayoutMediator?.detach()
        tabLayoutMediator = null
        super.onDestroy()
    }

    fun initView(): Unit = binding.run {
        mHeaderBg.loadImage(S3UrlUtils.getAssetsImageUrl("img_agent_bg.png"))
        mBaseInfoLayout.mSubBg.loadImage(S3UrlUtils.getAssetsImageUrl("img_agent_sub_bg.png"))
        setupEdgeToEdgeForRoot()
        mBack.setDebouncedOnClickListener {
            finish()
        }
        mRecord.setDebouncedOnClickListener {
            val intent = Intent(this@AgentActivity, BillRecordActivity::class.java)
            intent.run {
                // The bill screen gets the recharge and transfer keys as its tabs and opens at the
                // first one.
                putExtra("tabs", arrayOf("AGENT_RECHARGE", "AGENT_TRANSFER"))
                putExtra("pos", 0)
            }
            ActivityUtils.startActivity(intent)
        }
        mBaseInfoLayout.mAvatar.setDebouncedOnClickListener {
            openUser()
        }

        mBaseInfoLayout.mHelp.setDebouncedOnClickListener {
            openAgentLevelDialog()
        }

        mBaseInfoLayout.mSettingLayout.setDebouncedOnClickListener {
            val intent = Intent(this@AgentActivity, AgentSettingActivity::class.java)
            // This is the same agentType value that openAgentLevelDialog sets.
            intent.putExtra("agentType", 1)
            ActivityUtils.startActivity(intent)
        }
        // Each row binds only the channel icon. The rows come from setAgentInfo.
        mBaseInfoLayout.mPaymentMethodList.setup {
            addType<AgentPayChannelModel>(R.layout.item_agent_pay_method)
            onBind {
                getModel<AgentPayChannelModel>().run {
                    getBinding<AgentPayMethodItemBinding>().mIcon.loadImage(icon)
                }
            }
        }
        mBalance.setDebouncedOnClickListener {
            loadDiamondDuota()
        }
        mBalanceIcon.setDebouncedOnClickListener {
            loadDiamondDuota()
        }

        mRecharge.setDebouncedOnClickListener {
            // A missing or blank url is ignored, and any other url is handed to the system as an
            // ACTION_VIEW intent.
            agentBalance?.url?.takeIf { it.isNotBlank() }?.let {
                ActivityUtils.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(it)))
            }
        }

        // Only a flag value of exactly 1 adds a tab. For example, rechargeAuth 0 and
        // transferQuotaAuth 1 give a single AGENT_TRANSFER tab at position 0.
        tabs.clear()
        UserSession.run {
            if (rechargeAuth == 1) {
                tabs.add(
                    SeeTabItemModel(
                        title = StringUtils.getString(R.string.ui_recharge),
                        key = "AGENT_RECHARGE",
                    ),
                )
            }

            if (transferQuotaAuth == 1) {
                tabs.add(
                    SeeTabItemModel(
                        title = StringUtils.getString(R.string.transfer),
                        key = "AGENT_TRANSFER",
                    ),
                )
            }

            if (exchangeAuth == 1) {
                tabs.add(
                    SeeTabItemModel(
                        title = StringUtils.getString(R.string.exchange),
                        key = "AGENT_EXCHANGE",
                    ),
                )
            }
        }
        mTabLayout.run {
            // The listener is added before the mediator attaches, so the selection made while the
            // tabs are filled is handled by onTabSelected.
            this.addOnTabSelectedListener(this@AgentActivity)
        }
        //防止两边滑动
        mViewPager2.isUserInputEnabled = false
        // 创建 Adapter 并设置数据
        val pagerAdapter = FragmentDataAdapter(
            supportFragmentManager,
            lifecycle,
            AgentFragmentFactory()
        ).apply { updateData(tabs) }
        // The adapter gets the same tabs list, so page position and tab position match.
        mViewPager2.adapter = pagerAdapter
        // Each tab takes its title from the adapter data at its own position.
        tabLayoutMediator = TabLayoutMediator(
            mTabLayout,
            mViewPager2,
        ) { tab: TabLayout.Tab, position: Int ->
            addCustomTab(tab, pagerAdapter.data[position].title)
        }
        // The pager is placed on selectedIndex before attach, so the mediator selects that tab
        // when it builds the strip.
        mViewPager2.setCurrentItem(selectedIndex, false)
        tabLayoutMediator?.attach()
    }

    fun initData() {
        loadData()
        loadDiamondDuota()
    }


    /**
     * 设置选项卡的自定义视图，包含标题文本。
     *
     * @param tab  要设置的选项卡。
     * @param name 选项卡的标题文本。
     */
    private fun addCustomTab(tab: TabLayout.Tab, name: String) {
        // 创建自定义的选项卡视图
        val tabLayout = SeeTabLayout(this).apply {
            this.setTitle(name)
        }
        tab.customView = tabLayout
        // The new tab is marked from selectedIndex at once, so the first highlight is right even
        // before any selection callback.
        setSelectTab(tab, selectedIndex == tab.position)
    }

    /**
     * as? gives null for any other custom view, and then nothing changes.
     */
    private fun setSelectTab(tab: TabLayout.Tab?, selected: Boolean) {
        (tab?.customView as? SeeTabLayout)?.selectedTab(selected)
    }

    override fun onTabSelected(tab: TabLayout.Tab?) {
        setSelectTab(tab, true)
        selectedIndex = tab?.position ?: 0
        binding.run {
            // getOrNull sends an empty list or a bad index to else. The transfer tab also lands
            // there, which hides both views.
            when (tabs.getOrNull(selectedIndex)?.key) {
                "AGENT_RECHARGE" -> {
                    mRecharge.visibility = View.VISIBLE
                    mCrystal.visibility = View.GONE
                }

                "AGENT_EXCHANGE" -> {
                    mCrystal.visibility = View.VISIBLE
                    mRecharge.visibility = View.GONE
                }

                else -> {
                    mRecharge.visibility = View.GONE
                    mCrystal.visibility = View.GONE
                }
            }
        }
    }

    override fun onTabUnselected(tab: TabLayout.Tab?) {
        setSelectTab(tab, false)
    }

    /**
     * Selecting the tab that is already selected changes nothing.
     */
    override fun onTabReselected(tab: TabLayout.Tab?) {
    }

    internal fun updateCrystal() {
        val str = UserSession.crystal
        // The crystal text is a 14dp crystal icon with 4dp margins on each side, followed by
        // UserSession.crystal formatted with separators.
        val fStr = formatAsAmountWithSeparator(str)
        binding.mCrystal.text =
            "".addSpan(
                    "image",
                    CenterImageSpan(this, R.drawable.ic_icon_crystal).setDrawableSizeDp(
                        14,
                    ).setMarginHorizontalDp(4),
                ).addSpan(
                fStr,
            )
    }

    /**
     * This runs from initData, from DiamondDuotaEvent, and from taps on the balance or its icon.
     */
    internal fun loadDiamondDuota() {
        // Stores the balance for the recharge button, shows it and the store's crystals.
        // Tapping the balance or its icon refetches it.
        scopeNetLife {
            loadAgentData(this@AgentActivity)
        }
    }

    private fun loadData() {
        // This runs from initData and from both info events, and the load goes through a dialog
        // scope.
        scopeDialog {
            BaseModel(this@AgentActivity)
        }
    }

    private fun openAgentLevelDialog() {
        AgentLevelDialog().run {
            // This uses the same agentType value that is sent to AgentSettingActivity.
            agentType = 1
            open(supportFragmentManager)
        }
    }

    internal fun setAgentInfo(data: AgentSellerInfo?) {
        // The info is kept for openUser. Every read is null-tolerant, so null data leaves the
        // nickname and count empty and the images get null.
        this.data = data
        binding.mBaseInfoLayout.run {
            mAvatar.loadImage(data?.user?.headimgurl)
            mNickname.text = data?.user?.nickname ?: ""
            mSellerLevel.loadImage(data?.user?.coinSellerLevel?.back)
            mCountry.setIcon(data?.user?.country?.icon)
            mAgentContact.text = data?.agent?.contact?.name
            // For example, a count of 12 shows "12", and a missing count shows an empty string.
            mAgentCount.text = "%s".format(data?.agent?.count?.toString() ?: "")
            mPriceListImage.loadImage(data?.agent?.priceImage)
            // Null channels are passed on as they are and replace the list models.
            mPaymentMethodList.models = data?.agent?.channels
        }
    }

    private fun openUser() {
        // This does nothing until setAgentInfo has stored a user. It passes only that user's
        // userId.
        data?.user?.run {
            ActivityUtils.startActivity(
                Intent(this@AgentActivity, UserDetailsActivity::class.java)
                    .apply {
                        putExtra("userId", userId)
                    },
            )
        }
    }

}
