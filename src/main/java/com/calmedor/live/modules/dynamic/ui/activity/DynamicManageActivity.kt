/*
 * Hosts a ViewPager2 of pages and a TabLayout whose tabs use custom SeeTabLayout views that show
 * which tab is selected. TabLayoutMediator builds each tab from the titles in the pager adapter's
 * data. addCustomTab marks a new tab as selected when its position equals selectedIndex. The
 * activity also listens for tab selection itself: onTabSelected and onTabUnselected switch the
 * state of the custom views and keep selectedIndex current. onDestroy removes the listener and
 * detaches the mediator before calling super.
 */
package com.calmedor.live.modules.dynamic.ui.activity

import android.os.Bundle
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.calmedor.live.base.ui.PiuActivity
import com.calmedor.live.base.utils.setDebouncedOnClickListener
import com.calmedor.live.widget.SeeTabLayout
import app.ui.binding.DynamicManageActivityBinding
import pager.DynamicManagePagerAdapter

class DynamicManageActivity : PiuActivity(), TabLayout.OnTabSelectedListener {

    /**
     * Position of the highlighted tab; it starts at 0 and falls back to 0 when a selection event
     * carries no tab.
     */
    private var selectedIndex = 0

    private var tabLayoutMediator: TabLayoutMediator? = null

    private fun onBackClicked(self: DynamicManageActivity) {
        self.finish()
    }

    fun initView() {
        val self = this@DynamicManageActivity

        binding.mBack.setDebouncedOnClickListener { onBackClicked(self) }

        binding.mTabLayout.addOnTabSelectedListener(this)

        val adapter = DynamicManagePagerAdapter(
            supportFragmentManager,
            lifecycle
        )
        binding.mViewPager2.setAdapter(adapter)

        tabLayoutMediator = TabLayoutMediator(
            binding.mTabLayout,
            binding.mViewPager2
        ) { tab: TabLayout.Tab, position: Int ->
            addCustomTab(tab, adapter.data[position].title)
        }
        // The pager moves to selectedIndex before attach, so the tabs the mediator creates start
        // on that page.
        binding.mViewPager2.setCurrentItem(selectedIndex, false)
        tabLayoutMediator?.attach()
    }

    fun initData() {

    }

    lateinit var binding: DynamicManageActivityBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DynamicManageActivityBinding.inflate(layoutInflater)
        setContentView(binding.root)

        initView()
        initData()
    }

    override fun onDestroy() {
        binding.mTabLayout.removeOnTabSelectedListener(this)
        tabLayoutMediator?.detach()
        tabLayoutMediator = null
        super.onDestroy()
    }

    private fun addCustomTab(tab: TabLayout.Tab, name: String) {
        val customView = SeeTabLayout(this)
        customView.setTitle(name)
        tab.customView = customView
        setSelectTab(tab, selectedIndex == tab.position)
    }

    private fun setSelectTab(tab: TabLayout.Tab?, isSelected: Boolean) {
        val customView = tab?.customView
        // A tab whose custom view is missing or is not a SeeTabLayout is left unchanged.
        val view = customView as? SeeTabLayout
        view?.selectedTab(isSelected)
    }

    override fun onTabSelected(tab: TabLayout.Tab?) {
        setSelectTab(tab, true)
        selectedIndex = tab?.position ?: 0
    }

    override fun onTabUnselected(tab: TabLayout.Tab?) {
        setSelectTab(tab, false)
    }

    override fun onTabReselected(tab: TabLayout.Tab?) {
    }
}
