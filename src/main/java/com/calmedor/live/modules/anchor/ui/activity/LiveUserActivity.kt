/*
 * Shows a room's users in two tabs that share one search box, and each tab keeps its own search
 * text. Typing sends a `LiveUserSearchEvent` that carries the type of the current tab (1 or 3) and
 * the text. Tabs come from the pager adapter through a `TabLayoutMediator`, and each one gets a
 * `SeeTabLayout` view whose highlight follows the select and unselect callbacks. A missing room id
 * ends the screen before any of this is set up.
 */
package com.calmedor.live.modules.anchor.ui.activity

import com.calmedor.live.modules.live.adapter.FriendsFansPagerAdapter as TabPagerAdapter
import android.os.Bundle
import com.drake.channel.sendEvent
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.calmedor.live.R
import com.calmedor.live.base.ui.PiuActivity
import com.calmedor.live.base.utils.setDebouncedOnClickListener
import com.calmedor.live.widget.SeeTabLayout
import app.ui.binding.LiveUserBinding
import app.events2.LiveUserSearchEvent
import app.compat.SeeTabItemModel
import app.event3.ToastEvent

class LiveUserActivity : PiuActivity(), TabLayout.OnTabSelectedListener {

    lateinit var binding: LiveUserBinding
    /**
     * The only value it ever has is 1, which is index 0 in the list of tab types, so the screen
     * opens on the first tab.
     */
    private var type: Int = 1
    private var roomId: String? = null
    private var selectedIndex = 0
    /**
     * One entry per tab, indexed by `selectedIndex`; its size must match the list of tab types
     * built in `initView`.
     */
    private var keywords: MutableList<String> = mutableListOf("", "")
    private var tabLayoutMediator: TabLayoutMediator? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        roomId = intent.getStringExtra("roomId")
        binding = LiveUserBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // Binding is set up before this check, so `onDestroy` can still use it after this early
        // finish, when the mediator is still null.
        if (roomId.isNullOrBlank()) {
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

    fun initData() {
    }

    /**
     * Example: on tab 1 with text "ab", `keywords[1]` becomes "ab" and the event carries type 3
     * and "ab".
     */
    private fun onSearchKeywordChanged(tabTypeList: List<Int>, it: String) {
        keywords[selectedIndex] = it
        val type = tabTypeList[selectedIndex]
        sendEvent(LiveUserSearchEvent(type, it))
    }

    fun initView() {
        binding.mBack.setDebouncedOnClickListener {
            finish()
        }
        val tabTypeList = listOf(1, 3)
        binding.mCommonSearch.callback = {
            onSearchKeywordChanged(tabTypeList, it)
        }
        // `indexOfFirst` gives -1 when `type` is not in the list, and that falls back to the first
        // tab.
        selectedIndex = tabTypeList.indexOfFirst { it == type }.let { if (it < 0) 0 else it }
        binding.mTabLayout.addOnTabSelectedListener(this)
        val pagerAdapter = TabPagerAdapter(supportFragmentManager, lifecycle)
        binding.mViewPager2.adapter = pagerAdapter
        tabLayoutMediator = TabLayoutMediator(
            binding.mTabLayout,
            binding.mViewPager2
        ) { tab, position ->
            configureTab(pagerAdapter, tab, position)
        }
        // The page is chosen without animation before `attach`; `attach` then builds every tab
        // through `configureTab`.
        binding.mViewPager2.setCurrentItem(selectedIndex, false)
        tabLayoutMediator?.attach()
    }


    private fun configureTab(adapter: TabPagerAdapter, tab: TabLayout.Tab, position: Int) {
        // Throws `ClassCastException` if the adapter's entry at this position is not a
        // `SeeTabItemModel`.
        val item = adapter.data[position] as SeeTabItemModel
        addCustomTab(tab, item.title)
    }

    private fun addCustomTab(tab: TabLayout.Tab, tabTitle: String) {
        val customTabView = SeeTabLayout(this@LiveUserActivity)
        customTabView.setTitle(tabTitle)
        tab.setCustomView(customTabView)
        // Only the tab at `selectedIndex` starts highlighted; after that, the listener callbacks
        // below keep the highlight up to date.
        setSelectTab(tab, selectedIndex == tab.position)
    }

    private fun setSelectTab(tab: TabLayout.Tab?, selected: Boolean) {
        (tab?.customView as? SeeTabLayout)?.apply {
            selectedTab(selected)
        }
    }

    override fun onTabSelected(tab: TabLayout.Tab?) {
        // A null tab falls back to index 0; the search box then shows the text saved for that tab.
        selectedIndex = tab?.position ?: 0
        binding.mCommonSearch.setText(keywords[selectedIndex])
        setSelectTab(tab, true)
    }

    override fun onTabUnselected(tab: TabLayout.Tab?) {
        setSelectTab(tab, false)
    }

    override fun onTabReselected(tab: TabLayout.Tab?) {
    }
}
