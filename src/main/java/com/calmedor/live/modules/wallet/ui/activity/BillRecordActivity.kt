/*
 * Shows wallet bill records as a tabbed pager, one page per key passed in the "tabs" intent extra,
 * plus a time filter and a history link. onCreate reads the "tabs" and "pos" extras and closes
 * with a toast when no tabs arrive; otherwise initView builds the pager adapter from the matching
 * tab models and links it to the tab strip through a TabLayoutMediator. selectedIndex is shared
 * state: it picks the first page, follows tab selection, and is forwarded to the history screen.
 * The filter dialog writes startTime and endTime back and broadcasts a RefreshBillRecordEvent with
 * the new range. onDestroy removes the tab listener and detaches the mediator.
 */
package com.calmedor.live.modules.wallet.ui.activity

import com.calmedor.live.dialog.showBottom
import android.content.Intent
import android.os.Bundle
import androidx.core.view.isVisible
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.StringUtils
import com.drake.channel.sendEvent
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.calmedor.live.R
import com.calmedor.live.base.ui.PiuActivity
import com.calmedor.live.base.utils.setDebouncedOnClickListener
import com.calmedor.live.modules.wallet.dialog.PeriodType
import com.calmedor.live.modules.wallet.dialog.TimeFilterDialog
import com.calmedor.live.widget.SeeCommonTab
import app.wallet.tabs.CoinRecordPagerAdapter
import app.event2.RefreshBillRecordEvent
import app.ui.binding.ActivityBillRecordBinding
import app.compat.SeeTabItemModel

class BillRecordActivity : PiuActivity(), TabLayout.OnTabSelectedListener {

    /**
     * Keys from the "tabs" extra; they decide which pages exist, the dialog period type and
     * whether the history button shows.
     */
    private lateinit var tabs: Array<String>

    /**
     * Starts from the "pos" extra and is then updated by onTabSelected; it indexes the filtered
     * page list, not the raw tabs array.
     */
    private var selectedIndex = 0

    /**
     * An empty value means no time filter; the dialog callback writes both, and they are fed into
     * the next dialog so it reopens on the last range.
     */
    var startTime: String = ""
    var endTime: String = ""

    lateinit var binding: ActivityBillRecordBinding

    private lateinit var adapter: CoinRecordPagerAdapter
    private var tabLayoutMediator: TabLayoutMediator? = null

    /**
     * Called by the mediator for each tab; the tab at selectedIndex is styled as selected when it
     * is created.
     */
    private fun addCustomTab(tab: TabLayout.Tab, name: String) {
        val view = SeeCommonTab(this).apply { setTitle(name) }
        tab.customView = view
        setSelectTab(tab, selectedIndex == tab.position)
    }

    private fun openTimeFilterDialog() {
        // 根据 tabs 判断使用哪种周期
        val billTypes = listOf("DIAMOND", "CRYSTAL", "POINTS", "GOLD")
        // Example: tabs ["TRANSFER"] gives DEFAULT, while ["GOLD", "TRANSFER"] gives WEEK.
        val useWeek = tabs.any { it in billTypes }
        val periodType = if (useWeek) PeriodType.WEEK else PeriodType.DEFAULT

        val dialog = TimeFilterDialog().apply {
            startTime = this@BillRecordActivity.startTime
            endTime = this@BillRecordActivity.endTime
            timeMode = periodType
        }
        // Stores the picked range, updates the tips label, broadcasts the range and dismisses the
        // dialog.
        dialog.callback = { start, end, dialog ->
            startTime = start
            endTime = end
            if (start.isNotBlank() && end.isNotBlank()) {
                // A single-day range shows the full start value; otherwise only the first seven
                // characters of start are shown.
                if (start == end) {
                    binding.mFilterTips.text = start
                } else {
                    // 起止不同时只显示年月
                    binding.mFilterTips.text = start.substring(0, 7)
                }
            } else {
                // If either end is blank, the label falls back to the "all" text.
                binding.mFilterTips.text = StringUtils.getString(R.string.filter_all)
            }
            sendEvent(RefreshBillRecordEvent(start, end))
            dialog.dismissSafe()
        }
        dialog.showBottom(supportFragmentManager)
    }

    /**
     * Only SeeCommonTab custom views are restyled; a null tab or any other view is ignored.
     */
    private fun setSelectTab(tab: TabLayout.Tab?, selected: Boolean) {
        val customView = tab?.customView
        if (customView is SeeCommonTab) {
            customView.selectedTab(selected)
        }
    }

    fun initView() {
        binding.mBack.setDebouncedOnClickListener {
            finish()
        }

        val billTypes = listOf("DIAMOND", "CRYSTAL", "POINTS", "GOLD")
        val showHistory = tabs.any { it in billTypes }
        binding.mHistory.isVisible = showHistory
        binding.mHistory.setDebouncedOnClickListener {
            val intent = Intent(this, BillHistoryActivity::class.java)
            // Passes the tabs and the page selected at click time.
            intent.putExtra("tabs", tabs)
            intent.putExtra("pos", selectedIndex)
            ActivityUtils.startActivity(intent)
        }

        binding.mFilter.setDebouncedOnClickListener {
            openTimeFilterDialog()
        }
        binding.mTabLayout.addOnTabSelectedListener(this)
        // With a single tab the strip is hidden and only the pager shows.
        binding.mTabLayout.isVisible = tabs.size > 1

        adapter = CoinRecordPagerAdapter(supportFragmentManager, this.lifecycle)
        binding.mViewPager2.adapter = adapter

        // The filter keeps this fixed order whatever the order in tabs, and unknown keys are
        // dropped; tabs ["GOLD", "DIAMOND"] yields DIAMOND then GOLD.
        val data = arrayOf(
            SeeTabItemModel(StringUtils.getString(R.string.diamond), "DIAMOND"),
            SeeTabItemModel(StringUtils.getString(R.string.crystal), "CRYSTAL"),
            SeeTabItemModel(StringUtils.getString(R.string.points), "POINTS"),
            SeeTabItemModel(StringUtils.getString(R.string.gold), "GOLD"),
            SeeTabItemModel(StringUtils.getString(R.string.agent), "TRANSFER"),
            SeeTabItemModel(StringUtils.getString(R.string.official), "WITHDRAWAL"),
            SeeTabItemModel(StringUtils.getString(R.string.ui_recharge), "AGENT_RECHARGE"),
            SeeTabItemModel(StringUtils.getString(R.string.credit), "AGENT_TRANSFER")
        ).filter { it.key in tabs }

        adapter.updateData(data)

        // Tab titles come from the adapter's data, so updateData must run before attach.
        tabLayoutMediator = TabLayoutMediator(binding.mTabLayout, binding.mViewPager2) { tab, i ->
            addCustomTab(tab, adapter.data[i].title)
        }.apply {

            // Set before attach so that, when attach fills the tabs, the tab at selectedIndex is
            // the selected one.
            binding.mViewPager2.setCurrentItem(selectedIndex, false)

            attach()
        }

    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A missing extra becomes an empty array and takes the finish branch below.
        tabs = intent.getStringArrayExtra("tabs") ?: emptyArray()
        selectedIndex = intent.getIntExtra("pos", 0)

        binding = ActivityBillRecordBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // The binding is inflated before this check, so onDestroy can still reach
        // binding.mTabLayout after this early return; the mediator stays null.
        if (tabs.isEmpty()) {
            sendEvent(app.event3.ToastEvent(R.string.missing_parameters))
            finish()
            return
        }
        initView()
        initData()
    }

    fun initData() {
    }

    override fun onDestroy() {

        binding.mTabLayout.removeOnTabSelectedListener(this)
        tabLayoutMediator?.detach()
        tabLayoutMediator = null

        super.onDestroy()
    }

    override fun onTabSelected(tab: TabLayout.Tab?) {
        // 更新选中状态
        setSelectTab(tab, true)

        // A null tab falls back to index 0.
        selectedIndex = tab?.position ?: 0
    }

    override fun onTabUnselected(tab: TabLayout.Tab?) {
        // 更新未选中状态
        setSelectTab(tab, false)
    }

    override fun onTabReselected(tab: TabLayout.Tab?) {

    }
}
