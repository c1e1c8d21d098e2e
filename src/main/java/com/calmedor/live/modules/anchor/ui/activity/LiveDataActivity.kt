/*
 * Hosts live statistics pages in a ViewPager2 with tabs built by a TabLayoutMediator. Each tab
 * gets a SeeTabLayout custom view titled from the adapter's data. selectedIndex tracks the chosen
 * tab, so both the tab highlight and the help topic follow it. The listener and mediator are
 * registered in initView and released in onDestroy.
 */
package com.calmedor.live.modules.anchor.ui.activity

import android.os.Bundle
import adapter.LiveDataPagerAdapter
import com.drake.channel.sendEvent
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.calmedor.live.base.ui.PiuActivity
import com.calmedor.live.base.utils.setDebouncedOnClickListener
import com.calmedor.live.widget.SeeTabLayout
import app.ui.binding.LiveDataActivityBinding
import app.event3.HelpEvent

/**
 * 直播数据
 */
class LiveDataActivity : PiuActivity(), TabLayout.OnTabSelectedListener {
    lateinit var binding: LiveDataActivityBinding
    private var tabLayoutMediator: TabLayoutMediator? = null
    /**
     * Holds the selected tab position; it starts at the first page and is updated by
     * onTabSelected.
     */
    private var selectedIndex = 0

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = LiveDataActivityBinding.inflate(layoutInflater)
        setContentView(binding.root)
        initView()
        initData()
    }

    fun initData() {}

    fun initView() {
        binding.mBack.setDebouncedOnClickListener { finish() }
        binding.mHelp.setDebouncedOnClickListener {
            // The tab at position 3 opens the game commission rules, and every other tab opens the
            // general stats help.
            if (selectedIndex == 3) {
                sendEvent(HelpEvent("game_commission_rules"))
            } else {
                sendEvent(HelpEvent("live_stats_help"))
            }
        }
        binding.mTabLayout.addOnTabSelectedListener(this)
        val adapter = LiveDataPagerAdapter(supportFragmentManager, lifecycle)
        binding.mViewPager2.adapter = adapter

        tabLayoutMediator = TabLayoutMediator(
            binding.mTabLayout,
            binding.mViewPager2
        ) { tab: TabLayout.Tab, position: Int ->
            val item = adapter.data[position]
            addCustomTab(tab, item.title)
        }
        // Set before attach, so the pager and the tab highlight that addCustomTab builds from
        // selectedIndex point at the same page.
        binding.mViewPager2.setCurrentItem(selectedIndex, false)
        tabLayoutMediator?.attach()
    }

    override fun onDestroy() {
        binding.mTabLayout.removeOnTabSelectedListener(this)
        tabLayoutMediator?.detach()
        tabLayoutMediator = null
        super.onDestroy()
    }

    private fun addCustomTab(tab: TabLayout.Tab, name: String) {
        val tabLayout = SeeTabLayout(this)
        tabLayout.setTitle(name)
        tab.customView = tabLayout
        setSelectTab(tab, selectedIndex == tab.position)
    }

    /**
     * Ignores null tabs and tabs whose custom view is not a SeeTabLayout.
     */
    private fun setSelectTab(tab: TabLayout.Tab?, select: Boolean) {
        val view = tab?.customView
        val seeTabLayout = if (view is SeeTabLayout) {
            view
        } else {
            null
        }
        seeTabLayout?.selectedTab(select)
    }

    override fun onTabSelected(tab: TabLayout.Tab?) {
        if (tab != null) {
            // Recorded before highlighting, so the help button and tabs created later use the new
            // position.
            selectedIndex = tab.position
        }
        setSelectTab(tab, true)
    }

    override fun onTabUnselected(tab: TabLayout.Tab?) {
        setSelectTab(tab, false)
    }

    override fun onTabReselected(tab: TabLayout.Tab?) {}
}
