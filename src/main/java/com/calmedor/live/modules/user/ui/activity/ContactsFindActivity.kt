/*
 * Shows the find screen as a tabbed pager whose starting page comes from the intent's
 * "selectedIndex" extra, 0 by default. onCreate reads that extra before initView, so the pager and
 * the custom tab views start on that index. The mediator builds one 18 sp title view for each
 * adapter item, and the selection callbacks restyle the tabs and track the current position.
 * onDestroy removes the listener and detaches the mediator.
 */
package com.calmedor.live.modules.user.ui.activity

import android.os.Bundle
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.calmedor.live.base.ui.PiuActivity
import com.calmedor.live.base.utils.getSp
import com.calmedor.live.base.utils.setDebouncedOnClickListener
import com.calmedor.live.modules.user.adapter.FindTabAdapter
import com.calmedor.live.widget.SeeTabLayout
import app.ui.binding.ContactsFindBinding

class ContactsFindActivity : PiuActivity(), TabLayout.OnTabSelectedListener {
    lateinit var binding: ContactsFindBinding
    private var selectedIndex = 0
    private var tabLayoutMediator: TabLayoutMediator? = null

    fun initView() {
        binding.mBack.setDebouncedOnClickListener {
            finish()
        }

        binding.mTabLayout.addOnTabSelectedListener(this)
        // ViewPager2设置适配器
        val mFindAdapter = FindTabAdapter(supportFragmentManager, lifecycle)
        binding.mViewPager2.adapter = mFindAdapter
        tabLayoutMediator = TabLayoutMediator(binding.mTabLayout, binding.mViewPager2) { tab, position ->
            addCustomTab(tab, mFindAdapter.data[position].title)
        }

        binding.mViewPager2.setCurrentItem(selectedIndex, false)
        tabLayoutMediator?.attach()
    }

    private fun addCustomTab(tab: TabLayout.Tab, name: String) {
        val tabItemView = SeeTabLayout(this)
        // Passes the same 18 sp value for both style arguments; ContactsActivity does not call
        // setTabStyle.
        tabItemView.setTabStyle(18.getSp(), 18.getSp())
        tabItemView.setTitle(name)

        tab.customView = tabItemView
        // The tab starts as selected only when its position equals the index taken from the
        // intent.
        setSelectTab(tab, selectedIndex == tab.position)
    }

    private fun setSelectTab(tab: TabLayout.Tab?, isSelect: Boolean) {
        (tab?.customView as? SeeTabLayout)?.selectedTab(isSelect)
    }

    override fun onTabSelected(tab: TabLayout.Tab?) {
        setSelectTab(tab, true)
        // A null tab resets selectedIndex to 0, whereas ContactsActivity keeps the previous value.
        selectedIndex = tab?.position ?: 0
    }

    override fun onTabUnselected(tab: TabLayout.Tab?) {
        setSelectTab(tab, false)
    }

    override fun onTabReselected(tab: TabLayout.Tab?) {
    }

    fun initData() {

    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ContactsFindBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // This must be read before initView, which uses it for setCurrentItem and for each tab's
        // first style.
        selectedIndex = intent.getIntExtra("selectedIndex", 0)
        initView()
        initData()
    }

    override fun onDestroy() {
        binding.mTabLayout.removeOnTabSelectedListener(this)
        tabLayoutMediator?.detach()
        tabLayoutMediator = null
        super.onDestroy()
    }
}
