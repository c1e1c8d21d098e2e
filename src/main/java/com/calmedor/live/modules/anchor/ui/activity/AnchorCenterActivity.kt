/*
 * Shows pages in a ViewPager2 linked to a tab strip whose tabs use custom SeeTabLayout views,
 * opening on the page given by the "pos" extra. The tab listener restyles tabs as they are
 * selected or unselected, while the starting selection is styled when each tab is created. Until
 * the activity is destroyed, every AdminRemoveEvent from the channel is passed to
 * AnchorCenterSwitchTab. onDestroy removes the listener and detaches the mediator.
 */
package com.calmedor.live.modules.anchor.ui.activity

import adapter.FragmentStateAdapter2
import android.os.Bundle
import androidx.lifecycle.Lifecycle
import com.drake.channel.ChannelScope
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.calmedor.live.R
import com.calmedor.live.base.ui.PiuActivity
import com.calmedor.live.base.utils.setDebouncedOnClickListener
import com.calmedor.live.base.utils.sp
import com.calmedor.live.modules.anchor.dialog.ChannelEventCollector
import com.calmedor.live.widget.SeeTabLayout
import app.ui.binding.ActivityAnchorCenterBinding
import kotlinx.coroutines.launch
import app.compat.SeeTabItemModel
import app.events2.AdminRemoveEvent

class AnchorCenterActivity : PiuActivity(), TabLayout.OnTabSelectedListener {
    lateinit var binding: ActivityAnchorCenterBinding

    /**
     * The start page comes from the intent and is only checked when tabs are created.
     */
    private var selectedIndex = 0

    private var tabLayoutMediator: TabLayoutMediator? = null

    private fun addCustomTab(tab: TabLayout.Tab, name: String) {
        tab.customView = SeeTabLayout(this).also { counter ->
            counter.setTabStyle(
                18.sp,
                18.sp,
                R.color.seeme_light_primary_text,
                R.color.seeme_light_secondary_text,
            )
            counter.setTitle(name)
        }
        // Styles the tab at selectedIndex as selected, since no selection callback has styled it
        // yet.
        setSelectTab(tab, selectedIndex == tab.position)
    }

    private fun setSelectTab(tab: TabLayout.Tab?, isSelect: Boolean) {
        (tab?.customView as? SeeTabLayout)?.selectedTab(isSelect)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        selectedIndex = intent.getIntExtra("pos", 0)
        binding = ActivityAnchorCenterBinding.inflate(layoutInflater)
        setContentView(binding.root)
        initView()
    }

    override fun onDestroy() {
        binding.mTabLayout.removeOnTabSelectedListener(this)
        tabLayoutMediator?.detach()
        tabLayoutMediator = null
        super.onDestroy()
    }

    fun initView() {
        setupEdgeToEdgeForRoot()
        binding.run {
            mBack.setDebouncedOnClickListener {
                finish()
            }
            // Swiping is turned off, so pages change only through the tabs or from code.
            mViewPager2.isUserInputEnabled = false
            mTabLayout.addOnTabSelectedListener(this@AnchorCenterActivity)
            val activeAdapter = FragmentStateAdapter2(
                supportFragmentManager,
                lifecycle,
            )
            mViewPager2.adapter = activeAdapter
            tabLayoutMediator = TabLayoutMediator(mTabLayout, mViewPager2) { tab, position ->
                addCustomTab(tab, (activeAdapter.data[position] as SeeTabItemModel).title)
            }
            // Set before attach so the mediator starts on the requested page without animation.
            mViewPager2.setCurrentItem(selectedIndex, false)
            tabLayoutMediator?.attach()

            // The scope is cancelled on ON_DESTROY, which ends the collector's loop.
            ChannelScope(this@AnchorCenterActivity, Lifecycle.Event.ON_DESTROY).launch {
                // An anchor-level tap in LiveDynamicActivity sends AdminRemoveEvent.
                ChannelEventCollector<AdminRemoveEvent> {
                    // No tags are passed, so events with any tag reach a new AnchorCenterSwitchTab
                    // each time.
                    AnchorCenterSwitchTab(this@AnchorCenterActivity)(this, it)
                }
            }
        }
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
