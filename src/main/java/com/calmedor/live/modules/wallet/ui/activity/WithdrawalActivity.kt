/*
 * Shows the crystal balance and a two-tab pager (transfer and withdrawal) whose custom tab views
 * are built by a TabLayoutMediator. Tab selection updates selectedIndex and the action button
 * label. That index then picks the event sent by the action button and the starting tab of the
 * bill record page. Order-detail and balance events from the channel are forwarded to helper
 * lambdas bound to this activity. onDestroy removes the tab listener and detaches the mediator it
 * attached.
 */
package com.calmedor.live.modules.wallet.ui.activity

import com.calmedor.live.dialog.showBottom
import android.content.Intent
import android.os.Bundle
import androidx.core.view.isVisible
import com.blankj.utilcode.util.ActivityUtils
import com.drake.channel.receiveEvent
import app.event2.OpenOrderDetailsEvent
import app.event2.Placeholder
import com.drake.channel.sendEvent
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.calmedor.live.R
import com.calmedor.live.app.api.setFormattedText
import com.calmedor.live.base.constants.UserSession
import com.calmedor.live.base.ui.PiuActivity
import com.calmedor.live.base.utils.formatAsAmountWithSeparator
import com.calmedor.live.base.utils.setDebouncedOnClickListener
import com.calmedor.live.modules.wallet.dialog.WithdrawOrderDetailDialog
import com.calmedor.live.utils.S3UrlUtils
import com.calmedor.live.widget.SeeCommonTab
import app.ui.binding.ActivityWalletWithdrawBinding
import app.event2.OperateEvent
import app.wallet.tabs.TransferTabsAdapter
import app.camera.util.SurfaceConfigUtils

/**
 * 取款页面Activity
 * 使用ViewPager2 + TabLayout + TransferTabsAdapter实现
 */
class WithdrawalActivity :
    PiuActivity(),
    TabLayout.OnTabSelectedListener {

    /**
     * Shared by tab styling, the action button event and the bill record extras. It starts at 0,
     * so the first tab is the default.
     */
    private var selectedIndex = 0 // 当前选中的tab索引
    /**
     * Tab positions index this array, so position 0 maps to TRANSFER and position 1 to WITHDRAWAL
     * in the button label, the sent event and the bill record extras.
     */
    private val tabs = arrayOf("TRANSFER", "WITHDRAWAL")

    lateinit var binding: ActivityWalletWithdrawBinding

    // TabLayoutMediator实例，需要手动管理
    private var tabLayoutMediator: TabLayoutMediator? =
        null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The binding must be set before initView, which reads every view through it.
        binding = ActivityWalletWithdrawBinding.inflate(layoutInflater)
        setContentView(binding.root)

        initView()
        initData()

        /**
         * 接收事件，页面销毁时自动取消
         */
        // 打开订单详情
        receiveEvent<OpenOrderDetailsEvent> { WithdrawalOrderLambda(this@WithdrawalActivity)(this, it) }

        // 更新crystal值
        receiveEvent<Placeholder> { BalanceRefreshLambda(this@WithdrawalActivity)(this, it) }
    }

    /**
     * 初始化数据
     */
    fun initData() {
    }

    /**
     * 初始化视图
     */
    fun initView() {
        // 加载背景图片
        binding.mBg.loadImage(S3UrlUtils.getAssetsImageUrl("img_my_wallet_crystal_2_diamond.png"))
        // 加载兑换背景图片
        binding.mRechargeBg.loadImage(S3UrlUtils.getAssetsImageUrl("img_my_wallet_exchange.png"))

        // 加载图标
        binding.mIcon.loadImage(S3UrlUtils.getAssetsImageUrl("icon_my_wallet_crystal_big.png"))

        // 设置沉浸式模式
        setupEdgeToEdgeForRoot()

        // 返回按钮点击事件
        binding.mBack.setDebouncedOnClickListener { finishActivity() }

        // 账单记录点击事件
        binding.mRecord.setDebouncedOnClickListener { openBillRecord() }

        // 显示用户余额
        binding.mBalance.text = formatAsAmountWithSeparator(UserSession.crystal)

        // 显示美元余额
        val crystalDollar = UserSession.crystalDollar
        // The dollar view is hidden when the value is blank, but its text is still set below.
        binding.mCrystalDollar.isVisible = crystalDollar.isNotBlank()
        setFormattedText(
            arrayOf<Any?>(SurfaceConfigUtils.concatThreeStrings("(", UserSession.crystalDollar, ")")),
            1,
            "%s",
            "format(...)",
            binding.mCrystalDollar
        )

        // The listener is added before the mediator attaches, so selection changes during setup
        // also reach onTabSelected.
        binding.mTabLayout.addOnTabSelectedListener(this)

        // 设置Pager2 + TabLayoutMediator
        val adapter = TransferTabsAdapter(
            supportFragmentManager,
            lifecycle
        )
        binding.mViewPager2.adapter = adapter

        // The mediator only creates tabs on attach; each position gets a SeeCommonTab titled from
        // the adapter item at that position.
        tabLayoutMediator = TabLayoutMediator(
            binding.mTabLayout,
            binding.mViewPager2
        ) { tab, position ->
            configureTab(adapter, tab, position)
        }

        // 设置默认选中第一个tab
        binding.mViewPager2.setCurrentItem(
            selectedIndex,
            false
        )

        // setCurrentItem runs before attach, so the pager already sits on selectedIndex when the
        // tabs are built and styled.
        tabLayoutMediator?.attach()

        // 操作按钮点击事件
        binding.mOperate.setDebouncedOnClickListener { sendTabSwitchEvent() }
    }

    /**
     * 设置自定义tab
     */
    private fun configureTab(
        adapter: TransferTabsAdapter,
        tab: TabLayout.Tab,
        position: Int,
    ) {
        // position comes from the mediator and indexes the adapter's data directly.
        val item = adapter.data[position]
        addCustomTab(tab, item.title)
    }

    /**
     * 添加自定义tab
     *
     * @param tab tab对象
     * @param name tab名称
     */
    private fun addCustomTab(
        tab: TabLayout.Tab,
        name: String
    ) {
        val commonTab = SeeCommonTab(this)
        commonTab.setTitle(name)
        tab.customView = commonTab
        // The custom view is created after the TabLayout may already have chosen a tab. Its
        // selected style is therefore set here from selectedIndex rather than waiting for
        // onTabSelected.
        setSelectTab(tab, selectedIndex == tab.position)
    }

    override fun onTabSelected(tab: TabLayout.Tab?) {
        setSelectTab(tab, true)
        // A null tab is treated as position 0, which then selects the TRANSFER label.
        val position = tab?.position ?: 0
        selectedIndex = position
        val selectedTabName = tabs[position]
        // Only the two names in tabs change the button text; any other name would leave it as it
        // was.
        when (selectedTabName) {
            "TRANSFER" -> {
                binding.mOperate.setText(R.string.confirm_transfer)
            }
            "WITHDRAWAL" -> {
                binding.mOperate.setText(R.string.confirm_withdrawal)
            }
        }
    }

    override fun onTabUnselected(tab: TabLayout.Tab?) {
        setSelectTab(tab, false)
    }

    override fun onTabReselected(tab: TabLayout.Tab?) {
        // Tab重新选中时的处理
    }

    /**
     * 设置tab选中状态
     */
    private fun setSelectTab(tab: TabLayout.Tab?, isSelected: Boolean) {
        // Tabs without a SeeCommonTab custom view are ignored by the safe cast.
        val commonTab = tab?.customView as? SeeCommonTab
        commonTab?.selectedTab(isSelected)
    }

    /**
     * 发送当前选中tab的操作事件
     */
    private fun sendTabSwitchEvent() {
        // The event carries the current tab's name, for example selectedIndex 1 sends
        // "WITHDRAWAL". The activity does nothing else when the button is clicked.
        val event = OperateEvent(tabs[selectedIndex])
        sendEvent(
            event
        )
    }

    /**
     * 打开账单记录页面
     */
    private fun openBillRecord() {
        val intent = Intent(
            this,
            BillRecordActivity::class.java
        )
        // The bill record page receives the same tab names and the current index, so it can open
        // on the matching tab.
        intent.putExtra("tabs", tabs)
        intent.putExtra(
            "pos",
            selectedIndex
        )
        ActivityUtils.startActivity(intent)
    }

    /**
     * 关闭Activity
     */
    private fun finishActivity() {
        finish()
    }

    /**
     * 打开订单详情弹窗
     */
    fun openOrderDetailsDialog(orderId: String) {
        // The order id is set on the dialog before it is shown, so it is already present when the
        // dialog opens.
        val dialog = WithdrawOrderDetailDialog()
        dialog.orderId = orderId
        dialog.showBottom(supportFragmentManager)
    }

    /**
     * Cleanup comes before super.onDestroy while the binding is still usable. Setting
     * tabLayoutMediator to null means a repeated detach does nothing.
     */
    override fun onDestroy() {

        // 移除TabLayout监听器
        binding.mTabLayout.removeOnTabSelectedListener(this)

        // 释放TabLayoutMediator
        tabLayoutMediator?.detach()
        tabLayoutMediator = null

        super.onDestroy()
    }
}
