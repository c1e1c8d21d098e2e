/*
 * Shows the user's fans split into tabs of a view pager, together with a card for the user's
 * inviter. On creation the inviter profile loader is started in a lifecycle scope. A tap on the
 * inviter view opens a card dialog with whatever data holds at that moment. A TabLayoutMediator
 * builds one custom SeeTabLayout per pager page, and the tab listener switches each custom view's
 * selected look. onDestroy removes the listener and detaches the mediator.
 */
package com.calmedor.live.modules.invite.ui.activity

import android.os.Bundle
import adapter.FansPagerAdapter
import agent.rebate.FanProfile
import app.ui.binding.InviteFansActivityBinding
import com.drake.net.utils.scopeNetLife
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.calmedor.live.base.ui.PiuActivity
import com.calmedor.live.base.utils.setDebouncedOnClickListener
import com.calmedor.live.modules.invite.dialog.InviteUserCardDialog
import com.calmedor.live.widget.SeeTabLayout

class InviterFansActivity: PiuActivity(), TabLayout.OnTabSelectedListener {

    lateinit var binding: InviteFansActivityBinding
    /**
     * Starting page. It positions the pager and decides which custom tab is drawn selected when
     * the mediator creates tabs; nothing here changes it afterwards.
     */
    private var selectedIndex = 0
    private var tabLayoutMediator: TabLayoutMediator? = null
    /**
     * Inviter profile handed to the card dialog. This class never assigns it, so the dialog
     * receives null until something else sets it.
     */
    internal var data: FanProfile? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val inflate = InviteFansActivityBinding.inflate(layoutInflater)
        this.binding = inflate
        setContentView(inflate.root)
        initView()
        initData()
    }

    fun initData() {
        loadData()
    }

    private fun loadData() {
        scopeNetLife { InviterLeaderLoader(this@InviterFansActivity).load(this) }
    }

    fun initView() {
        binding.mBack.setDebouncedOnClickListener { finish() }
        binding.mInviter.setDebouncedOnClickListener { showInviteLeaderDialog() }
        binding.mTabLayout.addOnTabSelectedListener(this)
        val fansPagerAdapter = FansPagerAdapter(supportFragmentManager, lifecycle)
        binding.mViewPager2.setAdapter(fansPagerAdapter)
        this.tabLayoutMediator =
            TabLayoutMediator(binding.mTabLayout, binding.mViewPager2) { tab, position ->
                addCustomTab(tab, fansPagerAdapter.data[position].title)
            }
        // The pager is moved to the starting page before attach, so the tabs the mediator creates
        // agree with the page on screen.
        binding.mViewPager2.setCurrentItem(selectedIndex, false)
        val tabLayoutMediator = this.tabLayoutMediator
        if (tabLayoutMediator != null) {
            tabLayoutMediator.attach()
        }
    }

    private fun showInviteLeaderDialog() {
        val inviteUserCardDialog = InviteUserCardDialog()
        inviteUserCardDialog.data = this.data
        inviteUserCardDialog.open(supportFragmentManager)
    }

    /**
     * Null tabs and tabs whose custom view is not a SeeTabLayout are ignored.
     */
    private fun setSelectTab(tab: TabLayout.Tab?, selected: Boolean) {
        (tab?.customView as? SeeTabLayout)?.selectedTab(selected)
    }

    private fun addCustomTab(tab: TabLayout.Tab, name: String) {
        val newTab = SeeTabLayout(this)
        newTab.setTitle(name)
        tab.customView = newTab
        // Only the tab at selectedIndex starts highlighted; every other new tab starts plain.
        setSelectTab(tab, selectedIndex == tab.position)
    }

    override fun onDestroy() {
        // The listener and the mediator are released before super.onDestroy, so tab and pager
        // events stop reaching this activity once it is destroyed.
        binding.mTabLayout.removeOnTabSelectedListener(this)
        val tabLayoutMediator = this.tabLayoutMediator
        if (tabLayoutMediator != null) {
            tabLayoutMediator.detach()
        }
        this.tabLayoutMediator = null
        super.onDestroy()
    }

    override fun onTabSelected(tab: TabLayout.Tab?) {
        setSelectTab(tab, true)
    }

    override fun onTabUnselected(tab: TabLayout.Tab?) {
        setSelectTab(tab, false)
    }

    override fun onTabReselected(tab: TabLayout.Tab?) {

    }
}
