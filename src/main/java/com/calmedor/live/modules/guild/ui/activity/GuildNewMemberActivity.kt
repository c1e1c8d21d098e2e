/*
 * Hosts paged tabs of new-member lists: a ViewPager2 backed by NewMemberTabAdapter, linked to a
 * TabLayout through TabLayoutMediator. The starting page comes from the "index" intent extra. The
 * mediator builds one custom SeeTabLayout tab view per page, titled from the adapter's data. The
 * activity's own tab listener toggles each view's selected look. Both the listener and the
 * mediator are released in onDestroy.
 */
package com.calmedor.live.modules.guild.ui.activity

import app.guild.filter.NewMemberTabAdapter
import android.os.Bundle
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.calmedor.live.base.ui.PiuActivity
import com.calmedor.live.base.utils.setDebouncedOnClickListener
import com.calmedor.live.widget.SeeTabLayout
import app.ui.binding.ActivityGuildNewMemberBinding

class GuildNewMemberActivity : PiuActivity(), TabLayout.OnTabSelectedListener {
    lateinit var binding: ActivityGuildNewMemberBinding
    /**
     * Starting tab position taken from the launching intent, 0 if absent; it only decides which
     * tab view is first drawn as selected.
     */
    private var selectedIndex = 0
    private var tabLayoutMediator: TabLayoutMediator? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        selectedIndex = intent.getIntExtra("index", 0)
        binding = ActivityGuildNewMemberBinding.inflate(layoutInflater)
        setContentView(binding.root)
        initView()
        initData()
    }

    fun initView() {
        binding.mBack.setDebouncedOnClickListener { onBackClicked(this@GuildNewMemberActivity) }
        binding.mTabLayout.addOnTabSelectedListener(this)
        val adapter = NewMemberTabAdapter(supportFragmentManager, lifecycle)
        binding.mViewPager2.adapter = adapter
        tabLayoutMediator = TabLayoutMediator(
            binding.mTabLayout,
            binding.mViewPager2
        ) { tabItem, position ->
            configureTab(this@GuildNewMemberActivity, adapter, tabItem, position)
        }
        // The pager is moved without animation before attach, so the mediator selects the matching
        // tab when it builds the tabs. With index 1, page 1 is shown and tab 1's custom view
        // starts selected.
        binding.mViewPager2.setCurrentItem(selectedIndex, false)
        tabLayoutMediator?.attach()
    }

    private fun addCustomTab(tabItem: TabLayout.Tab, name: String) {
        tabItem.customView = SeeTabLayout(this).apply {
            setTitle(name)
        }
        // A newly created tab view gets its look right away, because a tab selected while it is
        // being built is not reported to the listener.
        setSelectTab(tabItem, selectedIndex == tabItem.position)
    }

    private fun setSelectTab(tabItem: TabLayout.Tab?, selected: Boolean) {
        (tabItem?.customView as? SeeTabLayout)?.selectedTab(selected)
    }

    fun initData() {

    }

    override fun onTabSelected(tab: TabLayout.Tab?) {
        setSelectTab(tab, true)
    }

    override fun onTabReselected(tab: TabLayout.Tab?) {}

    override fun onTabUnselected(tab: TabLayout.Tab?) {
        setSelectTab(tab, false)
    }

    override fun onDestroy() {
        // The listener and mediator are released before super so the tab layout and pager stop
        // calling back into this activity.
        binding.mTabLayout.removeOnTabSelectedListener(this)
        tabLayoutMediator?.detach()
        tabLayoutMediator = null
        super.onDestroy()
    }

    companion object {
        private fun configureTab(
            activity: GuildNewMemberActivity,
            adapter: NewMemberTabAdapter,
            tabItem: TabLayout.Tab,
            position: Int
        ) {
            // position comes from the mediator and indexes the adapter's data list, so the list
            // must have an entry for every page.
            activity.addCustomTab(tabItem, adapter.data.get(position).title)
        }

        private fun onBackClicked(activity: GuildNewMemberActivity) {
            activity.finish()
        }
    }
}
