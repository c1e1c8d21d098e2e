/*
 * Shows a token merchant's profile header and a tabbed ViewPager2 of withdraw-log pages, each tab
 * with its own keyword and time filter. onCreate inflates the binding, then initView wires the
 * clicks, the payment-channel list and the tab mediator, and initData runs the info load inside a
 * dialog scope. A search or a time-filter change saves the current tab's filters in params and
 * broadcasts an AgentLogEvent keyed by that tab. Switching tabs only restores that tab's saved
 * filters into the search box and filter icon; it sends nothing. A received AgentEvents.OrderModel
 * opens the abandon-payment dialog with rejectList.
 */
package com.calmedor.live.modules.agent.ui.activity

import event.AgentEvents
import android.content.Intent
import android.os.Bundle
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.ColorUtils
import com.blankj.utilcode.util.KeyboardUtils
import com.drake.brv.utils.models
import com.drake.brv.utils.setup
import com.drake.channel.receiveEvent
import com.drake.channel.sendEvent
import com.drake.net.utils.scopeDialog
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.calmedor.live.R
import com.calmedor.live.dialog.showBottom
import com.calmedor.live.base.ui.PiuActivity
import com.calmedor.live.base.utils.setDebouncedOnClickListener
import com.calmedor.live.modules.agent.dialog.AbandonPaymentDialog
import com.calmedor.live.modules.agent.dialog.AgentLevelDialog
import com.calmedor.live.modules.user.ui.activity.UserDetailsActivity
import com.calmedor.live.modules.wallet.dialog.TimeFilterDialog
import com.calmedor.live.utils.S3UrlUtils
import com.calmedor.live.widget.SeeCommonTab
import com.calmedor.live.widget.SeeTabLayout
import app.ui.binding.AgentPayMethodItemBinding
import app.ui.binding.TokenMerchantBinding
import event.AgentLogEvent
import events.AgentInfoEvent
import app.agent.model.AgentPayChannelModel
import app.agent.model.AgentSellerInfo
import app.agent.model.SearchOrderModel
import app.agent.model.WithdrawConfigModel
import app.agent.model.WithdrawConfigModel.TabModel
import com.calmedor.live.common.adapter.FragmentDataAdapter
import com.calmedor.live.modules.agent.ui.fragment.WithdrawLogFragmentFactory
import java.lang.ref.WeakReference

class TokenMerchantActivity : PiuActivity(), TabLayout.OnTabSelectedListener {
    /**
     * Assigned in initView before the mediator is attached; loadData and the tab title callback
     * both read it, so neither may run before initView.
     */
    internal lateinit var adapter: FragmentDataAdapter<TabModel>
    /**
     * Position of the current tab; it picks the TabModel key in loadData and the params slot that
     * filters are saved into and restored from.
     */
    internal var selectedIndex = 0
    /**
     * Passed unchanged to every abandon-payment dialog; it stays empty until something assigns it.
     */
    internal var rejectList = listOf<WithdrawConfigModel.AbandonReasonModel>()
    private var tabLayoutMediator: TabLayoutMediator? = null
    private var data: AgentSellerInfo? = null
    private var keywords = ""
    private var startTime = ""
    private var endTime = ""
    lateinit var binding: TokenMerchantBinding
    /**
     * Per-tab filter memory keyed by tab position, written only by loadData and read in
     * onTabSelected.
     */
    private val params = mutableMapOf<Int, SearchOrderModel>()

    /**
     * Called by the mediator for each page so the tab draws a custom view instead of the default
     * text.
     */
    private fun addCustomTab(tab: TabLayout.Tab, name: String) {
        val item = SeeCommonTab(this)
        item.setTitle(name)
        tab.customView = item
        // A tab created at the current selectedIndex starts highlighted, since onTabSelected may
        // not fire for it.
        setSelectTab(tab, selectedIndex == tab.position)
    }

    private fun loadData() {
        // Requires the adapter to hold a TabModel at selectedIndex; with an empty list or another
        // item type nothing is sent.
        val value = (adapter.data.getOrNull(selectedIndex) as? TabModel)?.key ?: return
        // Saved before sending, so returning to this tab later restores exactly what was last
        // searched.
        val model = SearchOrderModel(keywords, startTime, endTime)
        params[selectedIndex] = model
        sendEvent(AgentLogEvent(value, model))
    }

    private fun loadInfo() {
        scopeDialog {
            // The load task gets both this activity and the coroutine scope that scopeDialog
            // opens.
            TokenMerchantLoadTask(this@TokenMerchantActivity)(this)
        }
    }

    internal fun openAbandonPaymentDialog(orderId: String) {
        AbandonPaymentDialog().also {
            it.orderId = orderId
            it.list = rejectList
        }.showBottom(supportFragmentManager)
    }

    private fun openAgentLevelDialog() {
        AgentLevelDialog().also {
            // The value 2 is the same agentType that the settings screen receives in its intent
            // extra.
            it.agentType = 2
        }.open(supportFragmentManager)
    }

    private fun openTimeFilterDialog() {
        TimeFilterDialog().also {
            it.startTime = startTime
            it.endTime = endTime
            // Runs when the dialog confirms: it stores both times, recolours the filter icon,
            // reloads the current tab, then closes the dialog.
            it.callback = { sTime, eTime, dialog ->
                startTime = sTime
                endTime = eTime
                val color = if (startTime.isBlank() && endTime.isBlank()) {
                    R.color.font_secondary_text
                } else {
                    R.color.primary
                }
                binding.mFilter.setColorFilter(ColorUtils.getColor(color))
                loadData()
                dialog.dismissSafe()
            }
        }.showBottom(supportFragmentManager)
    }

    /**
     * Every header field tolerates null data; with a null argument the nickname shows empty text
     * and the channel list is cleared.
     */
    internal fun setAgentInfo(data: AgentSellerInfo?) {
        this.data = data
        binding.mBaseInfoLayout.mAvatar.loadImage(data?.user?.headimgurl)
        binding.mBaseInfoLayout.mNickname.text = data?.user?.nickname ?: ""
        binding.mBaseInfoLayout.mSellerLevel.loadImage(data?.user?.coinRecycleLevel?.back)
        binding.mBaseInfoLayout.mCountry.setIcon(data?.user?.country?.icon)
        binding.mBaseInfoLayout.mAgentContact.text = data?.agent?.contact?.name
        val channels = data?.agent?.channels ?: listOf()
        binding.mBaseInfoLayout.mPaymentMethodList.models = channels
    }

    /**
     * Only a custom view that is a SeeTabLayout is updated; any other view is left as it is.
     */
    private fun setSelectTab(tab: TabLayout.Tab?, select: Boolean) {
        (tab?.customView as? SeeTabLayout)?.selectedTab(select)
    }

    fun initData() {
        loadInfo()
    }

    fun initView() {
        binding.mHeaderBg.loadImage(S3UrlUtils.getAssetsImageUrl("img_agent_payment_bg.png"))
        binding.mBaseInfoLayout.mSubBg.loadImage(
            S3UrlUtils.getAssetsImageUrl(
                "img_agent_payment_sub_bg.png"
            )
        )
        setupEdgeToEdgeForRoot()
        binding.mBack.setDebouncedOnClickListener {
            finish()
        }
        binding.mRecord.setDebouncedOnClickListener {
            ActivityUtils.startActivity(AgentIncomeRecordActivity::class.java)
        }
        binding.mBaseInfoLayout.mAvatar.setDebouncedOnClickListener {
            // A blank or missing userId makes the avatar tap do nothing.
            if (!data?.user?.userId.isNullOrBlank()) {
                val intent = Intent(this, UserDetailsActivity::class.java)
                intent.putExtra("userId", data?.user?.userId)
                ActivityUtils.startActivity(intent)
            }
        }
        binding.mBaseInfoLayout.mHelp.setDebouncedOnClickListener {
            openAgentLevelDialog()
        }
        binding.mBaseInfoLayout.mSettingLayout.setDebouncedOnClickListener {
            val intent = Intent(this, AgentSettingActivity::class.java)
            intent.putExtra("agentType", 2)
            ActivityUtils.startActivity(intent)
        }
        binding.mBaseInfoLayout.mPaymentMethodList.setup {
            addType<AgentPayChannelModel>(R.layout.item_agent_pay_method)

            onBind {
                val item = getModel<AgentPayChannelModel>()
                val binding = getBinding<AgentPayMethodItemBinding>()
                binding.mIcon.loadImage(item.icon)
            }
        }
        binding.mCommonSearch.callback = { value ->
            if (WeakReference(this).get() != null) {
                keywords = value
                KeyboardUtils.hideSoftInput(this)
                loadData()
            }
        }
        binding.mFilter.setDebouncedOnClickListener {
            openTimeFilterDialog()
        }
        binding.mTabLayout.addOnTabSelectedListener(this)

        // The adapter is set on the pager before the mediator attaches, which TabLayoutMediator
        // needs in order to build the tabs.
        adapter = FragmentDataAdapter(supportFragmentManager, lifecycle, WithdrawLogFragmentFactory())
        binding.mViewPager2.adapter = adapter

        tabLayoutMediator = TabLayoutMediator(binding.mTabLayout, binding.mViewPager2) { tab, position ->
            addCustomTab(tab, (adapter.data[position] as TabModel).title)
        }
        tabLayoutMediator?.attach()

        receiveEvent<AgentEvents.OrderModel> {
            openAbandonPaymentDialog(it.orderId)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = TokenMerchantBinding.inflate(layoutInflater)
        setContentView(binding.root)
        initView()
        initData()
        // Seller info changed in the settings screen fetches the header info again.
        receiveEvent<AgentInfoEvent> {
            loadInfo()
        }
    }

    /**
     * Removing the listener and detaching the mediator before super stops tab callbacks reaching a
     * finished activity.
     */
    override fun onDestroy() {
        binding.mTabLayout.removeOnTabSelectedListener(this)
        tabLayoutMediator?.detach()
        tabLayoutMediator = null
        super.onDestroy()
    }

    /**
     * Tab switches do not call loadData; the pages are left to show whatever they last loaded.
     */
    override fun onTabSelected(tab: TabLayout.Tab?) {
        setSelectTab(tab, true)
        selectedIndex = tab?.position ?: 0
        // A tab never filtered before falls back to a default-constructed SearchOrderModel, so tab
        // 1 does not inherit tab 0's keyword "abc"; returning to tab 0 brings "abc" back.
        val model = params[selectedIndex] ?: SearchOrderModel()
        keywords = model.keywords
        startTime = model.startTime
        endTime = model.endTime
        binding.mCommonSearch.setText(keywords)
        // Same colour rule as the time-filter callback, so the icon matches the restored tab's
        // times.
        val color = if (startTime.isBlank() && endTime.isBlank()) {
            R.color.font_secondary_text
        } else {
            R.color.primary
        }
        binding.mFilter.setColorFilter(ColorUtils.getColor(color))
    }

    override fun onTabUnselected(tab: TabLayout.Tab?) {
        setSelectTab(tab, false)
    }

    override fun onTabReselected(tab: TabLayout.Tab?) {}
}
