/*
 * Shows the mall as tabs over a ViewPager2. onCreate reads the show extra and builds the views,
 * then loads ware types from the server and hands them to the pager adapter. TabLayoutMediator
 * gives each tab a custom PiuMallTabLayout built from the adapter data. The activity listens for
 * tab selection itself to toggle those views' selected look. onDestroy removes the listener and
 * detaches the mediator before the activity goes away.
 */
package com.calmedor.live.modules.wares.ui.activity

import android.content.Intent
import android.os.Bundle
import android.view.View
import com.blankj.utilcode.util.ActivityUtils
import com.drake.net.Post
import com.drake.net.utils.scopeDialog
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.calmedor.live.base.ui.PiuActivity
import com.calmedor.live.base.utils.setDebouncedOnClickListener
import com.calmedor.live.modules.wares.widget.PiuMallTabLayout
import app.ui.binding.ActivityMallBinding
import app.model2.WaresTypeModel
import app.banner.MallFragmentPagerAdapter

class MallActivity : PiuActivity(), TabLayout.OnTabSelectedListener {

    lateinit var binding: ActivityMallBinding
    lateinit var adapter: MallFragmentPagerAdapter
    /**
     * Pager position restored after each load, and the tab whose custom view starts in the
     * selected state; it is 0 unless set from outside.
     */
    var selectedIndex = 0
    private var tabLayoutMediator: TabLayoutMediator? = null
    /**
     * Comes from the show extra, defaulting to true; false hides the backpack button.
     */
    private var show = true

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        show = intent.getBooleanExtra("show", true)
        binding = ActivityMallBinding.inflate(layoutInflater)
        setContentView(binding.root)
        initView()
        initData()
    }

    override fun onDestroy() {
        // Removes the listener and detaches the mediator so neither keeps working on this
        // activity's views.
        binding.mTabLayout.removeOnTabSelectedListener(this)
        tabLayoutMediator?.detach()
        tabLayoutMediator = null
        super.onDestroy()
    }

    fun initView() = binding.run {
        mBack.setDebouncedOnClickListener { finish() }
        mOpenBackpack.visibility = if (show) View.VISIBLE else View.GONE
        mOpenBackpack.setDebouncedOnClickListener {
            Intent(this@MallActivity, BackpackActivity::class.java).apply {
                putExtra("show", false)
                ActivityUtils.startActivity(this)
            }
        }
        mTabLayout.addOnTabSelectedListener(this@MallActivity)
        adapter = MallFragmentPagerAdapter(supportFragmentManager, lifecycle)
        mViewPager2.adapter = adapter
        // The mediator builds the tabs from the adapter's items, which must be WaresTypeModel or
        // the cast throws.
        tabLayoutMediator = TabLayoutMediator(mTabLayout, mViewPager2) { tab, position ->
            addCustomTab(tab, adapter.data[position] as WaresTypeModel)
        }.also {
            it.attach() //关联tabLayout和viewPager2
        }
    }


    private fun addCustomTab(tab: TabLayout.Tab, wares: WaresTypeModel) {
        val mall = PiuMallTabLayout(this)
        mall.setTab(wares)
        tab.customView = mall
        // A freshly built custom view gets no selection callback, so its initial look is set here
        // from selectedIndex.
        setSelectTab(tab, selectedIndex == tab.position)
    }

    fun initData() {
        loadData()
    }

    private fun loadData() {
        scopeDialog {
            // A null response becomes an empty list, which leaves no tabs and an empty adapter.
            val list = Post<List<WaresTypeModel>?>("/mall/packWaresType").await() ?: emptyList()
            binding.run {
                mTabLayout.removeAllTabs()
                list.forEach { wares ->
                    mTabLayout.newTab().also {
                        it.text = wares.title
                        mTabLayout.addTab(it)
                    }
                }
                adapter.updateData(list)
                // Jumps back to selectedIndex without animation after the pages are replaced.
                mViewPager2.setCurrentItem(selectedIndex, false)
            }
        }
    }

    private fun setSelectTab(tab: TabLayout.Tab?, selected: Boolean) {
        (tab?.customView as? PiuMallTabLayout)?.selectedTab(selected)
    }

    override fun onTabSelected(tab: TabLayout.Tab?) {
        setSelectTab(tab, true)
    }

    override fun onTabUnselected(tab: TabLayout.Tab?) {
        setSelectTab(tab, false)
    }

    override fun onTabReselected(tab: TabLayout.Tab?) = Unit
}
