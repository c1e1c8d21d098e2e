/*
 * Shows a tabbed pager of social lists whose starting tab comes from the intent's "type" extra.
 * onCreate reads that extra and inflates the binding before initView wires the clicks, the pager
 * adapter and a TabLayoutMediator. The mediator builds a custom title view for each adapter item,
 * and the selection callbacks keep selectedIndex and each tab's selected style in step. onDestroy
 * undoes the listener and the mediator.
 */
package com.calmedor.live.modules.user.ui.activity

import android.os.Bundle
import com.blankj.utilcode.util.ActivityUtils
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.calmedor.live.base.ui.PiuActivity
import com.calmedor.live.base.utils.setDebouncedOnClickListener
import com.calmedor.live.modules.user.adapter.SocialTabAdapter
import com.calmedor.live.widget.SeeTabLayout
import app.ui.binding.ContactsActivityBinding

class ContactsActivity: PiuActivity(), TabLayout.OnTabSelectedListener {
    lateinit var binding: ContactsActivityBinding
    /**
     * Social type from the intent, 1 by default; it is only used to pick the starting tab.
     */
    private var type = 1

    private var selectedIndex = 0
    private var tabLayoutMediator: TabLayoutMediator? = null

    fun initView() {
        binding.mBack.setDebouncedOnClickListener {
            finish()
        }
        binding.mAdd.setDebouncedOnClickListener {
            // The add button does nothing while the fourth tab (index 3) is selected.
            if (selectedIndex != 3) {
                ActivityUtils.startActivity(ContactsFindActivity::class.java)
            }
        }

        val socialTypes = listOf(1, 2, 3, -1)
        // Maps type to its position in socialTypes and falls back to 0 when it is not found: type
        // 3 gives index 2, type -1 gives 3, and type 7 gives 0.
        selectedIndex = socialTypes.indexOfFirst { it == type }.let { if (it < 0) 0 else it }

        binding.mTabLayout.addOnTabSelectedListener(this)
        // ViewPager2设置适配器
        val mSocialAdapter = SocialTabAdapter(supportFragmentManager, lifecycle)
        binding.mViewPager2.adapter = mSocialAdapter
        tabLayoutMediator = TabLayoutMediator(binding.mTabLayout, binding.mViewPager2) { tab, position ->
            addCustomTab(tab, mSocialAdapter.data[position].title)
        }

        // Jumps to the starting tab without animation before the mediator creates the tabs.
        binding.mViewPager2.setCurrentItem(selectedIndex, false)
        tabLayoutMediator?.attach()
    }

    private fun addCustomTab(tab: TabLayout.Tab, name: String) {
        val tabItemView = SeeTabLayout(this)
        tabItemView.setTitle(name)
        tab.customView = tabItemView
        // Styles the new tab from selectedIndex so the starting tab looks selected as soon as it
        // is built.
        setSelectTab(tab, selectedIndex == tab.position)
    }

    private fun setSelectTab(tab: TabLayout.Tab?, isSelect: Boolean) {
        (tab?.customView as? SeeTabLayout)?.selectedTab(isSelect)
    }

    override fun onTabSelected(tab: TabLayout.Tab?) {
        if (tab != null) {
            // A null tab leaves selectedIndex unchanged; the guard on mAdd reads this value.
            selectedIndex = tab.position
        }
        setSelectTab(tab, true)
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
        type = intent.getIntExtra("type", 1)
        binding = ContactsActivityBinding.inflate(layoutInflater)
        setContentView(binding.root)
        initView()
        initData()
    }

    override fun onDestroy() {
        // Removes the listener and detaches the mediator before super, so the tab layout no longer
        // calls back into this activity.
        binding.mTabLayout.removeOnTabSelectedListener(this)
        tabLayoutMediator?.detach()
        tabLayoutMediator = null
        super.onDestroy()
    }
}
