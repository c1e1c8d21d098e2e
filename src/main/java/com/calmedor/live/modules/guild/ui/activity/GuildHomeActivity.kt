/*
 * Shows guild pages in a ViewPager2 backed by GuildTabAdapter, linked to a TabLayout through
 * TabLayoutMediator. Each tab gets a SeeTabLayout custom view titled from the adapter's data. The
 * activity listens for tab selection itself and toggles that custom view's selected style. For
 * this reason onDestroy must remove the listener and detach the mediator.
 */
package com.calmedor.live.modules.guild.ui.activity

import android.os.Bundle
import app.guild.filter.GuildTabAdapter
import app.ui.binding.GuildHomeBinding
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.calmedor.live.R
import com.calmedor.live.base.ui.PiuActivity
import com.calmedor.live.base.utils.getSp
import com.calmedor.live.base.utils.setDebouncedOnClickListener
import com.calmedor.live.widget.SeeTabLayout

class GuildHomeActivity : PiuActivity(), TabLayout.OnTabSelectedListener {
    lateinit var binding: GuildHomeBinding

    private var tabLayoutMediator: TabLayoutMediator? = null
    /**
     * Index of the page shown first and of the tab styled as selected when tabs are built; nothing
     * here changes it from 0.
     */
    private var selectedIndex: Int = 0

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = GuildHomeBinding.inflate(layoutInflater)
        setContentView(binding.root)

        initView()
        initData()
    }

    fun initView() {
        binding.mBack.setDebouncedOnClickListener {
            finish()
        }
        binding.mTabLayout.addOnTabSelectedListener(this)
        val adapter = GuildTabAdapter(supportFragmentManager, lifecycle)
        binding.mViewPager2.adapter = adapter
        // The mediator calls this lambda once per page on attach, so adapter.data needs an entry
        // for every page index.
        tabLayoutMediator = TabLayoutMediator(
            binding.mTabLayout,
            binding.mViewPager2
        ) { tab: TabLayout.Tab, index: Int ->
            addCustomTab(tab, adapter.data[index].title)
        }
        // Moving the pager before attach, without animation, keeps the visible page and the tab
        // marked selected in addCustomTab on the same index.
        binding.mViewPager2.setCurrentItem(selectedIndex, false)
        tabLayoutMediator?.attach()
    }

    fun initData() {
    }

    // 添加一个方法来设置自定义 Tab
    private fun addCustomTab(tab: TabLayout.Tab, name: String) {
        val seeLayout = SeeTabLayout(this)
        seeLayout.setTabStyle(
            18.getSp(),
            16.getSp(),
            R.color.seeme_light_primary_text,
            R.color.seeme_light_secondary_text
        )
        seeLayout.setTitle(name)
        tab.customView = seeLayout

        // Sets the starting style directly, since the custom view is created only while the tab is
        // being built.
        setSelectTab(tab, selectedIndex == tab.position)
    }

    // 设置 Tab 的选中状态
    private fun setSelectTab(tab: TabLayout.Tab?, isSelect: Boolean) {
        // A null tab, or one without a SeeTabLayout custom view, is left unchanged.
        val v = tab?.customView
        if (v is SeeTabLayout) {
            v.selectedTab(isSelect)
        }
    }

    override fun onTabSelected(tab: TabLayout.Tab) {
        setSelectTab(tab, true)
    }

    override fun onTabUnselected(tab: TabLayout.Tab) {
        setSelectTab(tab, false)
    }

    override fun onTabReselected(tab: TabLayout.Tab) {}

    override fun onDestroy() {
        binding.mTabLayout.removeOnTabSelectedListener(this)
        // Detaching unlinks the mediator from the pager and its adapter, and clearing the field
        // drops the reference.
        tabLayoutMediator?.detach()
        tabLayoutMediator = null
        super.onDestroy()
    }
}
