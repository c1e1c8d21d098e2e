/*
 * Shows a tabbed bill history screen in which the tab keys passed in the launching intent pick
 * which of a fixed set of wallet categories appear as ViewPager2 pages linked to a TabLayout. The
 * activity listens to its own tab changes to restyle custom tab views and to track the selected
 * index. A time filter bottom sheet writes the chosen start and end back, updates the filter label
 * and sends a refresh event with that range. onDestroy detaches the listener and mediator set up
 * in initView.
 */
package com.calmedor.live.modules.wallet.ui.activity

import com.calmedor.live.dialog.showBottom
import android.os.Bundle
import android.view.View
import com.blankj.utilcode.util.StringUtils
import com.drake.channel.sendEvent
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.calmedor.live.R
import com.calmedor.live.base.ui.PiuActivity
import com.calmedor.live.base.utils.setDebouncedOnClickListener
import com.calmedor.live.dialog.BaseBottomSheetDialog
import com.calmedor.live.modules.wallet.dialog.TimeFilterDialog
import com.calmedor.live.widget.SeeCommonTab
import app.ui.binding.BillHistoryBinding
import app.wallet.tabs.WalletDetailPagerAdapter
import app.compat.SeeTabItemModel
import app.event2.RefreshBillHistoryEvent
import app.event3.ToastEvent

class BillHistoryActivity : PiuActivity(), TabLayout.OnTabSelectedListener {

    private lateinit var tabs: Array<String>
    private lateinit var adapter: WalletDetailPagerAdapter
    lateinit var binding: BillHistoryBinding

    private var tabLayoutMediator: TabLayoutMediator? = null
    private var selectedIndex = 0
    var startTime: String = ""
    var endTime: String = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // A missing extra becomes an empty array, which leads to the toast-and-finish path below.
        tabs = intent.getStringArrayExtra("tabs") ?: emptyArray()
        selectedIndex = intent.getIntExtra("pos", 0)

        // Binding is inflated before the empty check so onDestroy, which reads binding, still
        // works after the early finish.
        binding = BillHistoryBinding.inflate(layoutInflater)
        setContentView(binding.root)
        if (tabs.isEmpty()) {
            sendEvent(ToastEvent(R.string.missing_parameters))
            finish()
            return
        }
        initView()
        initData()
    }

    override fun onDestroy() {
        binding.mTabLayout.removeOnTabSelectedListener(this)
        tabLayoutMediator?.detach()
        tabLayoutMediator = null
        super.onDestroy()
    }

    override fun onTabSelected(tab: TabLayout.Tab?) {
        setSelectTab(tab, true)
        // A null tab resets the index to 0.
        selectedIndex = tab?.position ?: 0
    }

    override fun onTabUnselected(tab: TabLayout.Tab?) {
        setSelectTab(tab, false)
    }

    override fun onTabReselected(tab: TabLayout.Tab?) {}

    fun initView() {
        binding.mBack.setDebouncedOnClickListener {
            finish()
        }

        binding.mFilter.setDebouncedOnClickListener {
            openTimeFilterDialog()
        }

        binding.mTabLayout.addOnTabSelectedListener(this)
        // The tab strip is hidden when only one category is requested.
        binding.mTabLayout.visibility = if (tabs.size > 1) View.VISIBLE else View.GONE
        adapter = WalletDetailPagerAdapter(supportFragmentManager, lifecycle)
        binding.mViewPager2.adapter = adapter

        val diamond = StringUtils.getString(R.string.diamond)
        val crystal = StringUtils.getString(R.string.crystal)
        val point = StringUtils.getString(R.string.points)
        val gold = StringUtils.getString(R.string.gold)
        val official = StringUtils.getString(R.string.official)
        val agent = StringUtils.getString(R.string.agent)
        val agentRecharge = StringUtils.getString(R.string.ui_recharge)
        val credit = StringUtils.getString(R.string.credit)

        val allTabs = arrayOf(
            SeeTabItemModel(diamond, "DIAMOND"),
            SeeTabItemModel(crystal, "CRYSTAL"),
            SeeTabItemModel(point, "POINTS"),
            SeeTabItemModel(gold, "GOLD"),
            SeeTabItemModel(official, "WITHDRAWAL"),
            SeeTabItemModel(agent, "TRANSFER"),
            SeeTabItemModel(agentRecharge, "AGENT_RECHARGE"),
            SeeTabItemModel(credit, "AGENT_TRANSFER")
        )
        // Pages follow allTabs order, not intent order, and intent keys matching no item are
        // dropped; for example keys GOLD, DIAMOND give pages DIAMOND then GOLD.
        val finalTabs = allTabs.filter { tabs.contains(it.key) } // 顺序不能改变

        adapter.updateData(finalTabs, false)

        tabLayoutMediator = TabLayoutMediator(binding.mTabLayout, binding.mViewPager2) { tab, position ->
            configureTab(tab, position)
        }
        // The page is chosen before attach, so the mediator builds its tabs with this page already
        // current; selectedIndex counts positions in the filtered list.
        binding.mViewPager2.setCurrentItem(selectedIndex, false)
        tabLayoutMediator?.attach()
    }

    fun initData() {

    }

    /**
     * Position indexes adapter.data, which updateData filled in initView.
     */
    private fun configureTab(tab: TabLayout.Tab, position: Int) {
        val item = adapter.data[position]
        addCustomTab(tab, item.title)
    }

    private fun addCustomTab(tab: TabLayout.Tab, tabTitle: String) {
        val selectedTab = SeeCommonTab(this).apply {
            setTitle(tabTitle)
        }
        tab.customView = selectedTab
        // The first highlight is set from selectedIndex because onTabSelected may not have fired
        // for tabs built during attach.
        setSelectTab(tab, selectedIndex == tab.position)
    }

    private fun setSelectTab(tab: TabLayout.Tab?, isSelected: Boolean) {
        (tab?.customView as? SeeCommonTab)?.selectedTab(isSelected)
    }

    /**
     * The dialog opens with the current range and without the month-all option.
     */
    private fun openTimeFilterDialog() {
        val dialog = TimeFilterDialog().apply {
            startTime = this@BillHistoryActivity.startTime
            endTime = this@BillHistoryActivity.endTime
            showMonthAll = false
            callback = { start, end, dialog ->
                onTimeRangeSelected(start, end, dialog)
            }
        }
        dialog.showBottom(supportFragmentManager)
    }

    /**
     * The label shows the full start value when start equals end, the first seven characters of
     * start when they differ, and the filter-all text when either is blank.
     */
    private fun onTimeRangeSelected(start: String, end: String, dialog: BaseBottomSheetDialog<*>) {
        startTime = start
        endTime = end
        if (startTime.isNotBlank() && endTime.isNotBlank()) {
            if (startTime == endTime) {
                binding.mFilterTips.text = startTime
            } else {
                binding.mFilterTips.text = startTime.substring(0,7)
            }
        } else {
            binding.mFilterTips.text = StringUtils.getString(R.string.filter_all)
        }
        // The refresh event carries the raw values from the dialog, blank or not.
        sendEvent(RefreshBillHistoryEvent(start, end))
        dialog.dismissSafe()
    }

}
