/*
 * Shows a row of tabs over a ViewPager2 whose pages come from TabPagerAdapter, and turns off
 * swiping so pages change only through the tabs. TabLayoutMediator builds one tab per adapter
 * item, and each tab gets a SeeFullTabLayout view titled from that item's SeeTabItemModel. The
 * fragment is the tab listener and keeps the selected position in selectedIndex. That value
 * decides which new tab view starts highlighted and which model key the help button sends in a
 * RuleEvent. A channel collector calls lazyLoadData for each RefreshEvent until the fragment is
 * destroyed.
 */
package com.calmedor.live.modules.anchor.ui.fragment

import adapter.TabPagerAdapter
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.Lifecycle
import com.drake.channel.ChannelScope
import com.drake.channel.sendEvent
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.calmedor.live.base.ui.BaseLazyFragment
import com.calmedor.live.base.utils.setDebouncedOnClickListener
import com.calmedor.live.widget.SeeFullTabLayout
import app.ui.binding.FragmentLiveSalaryBinding
import events.RefreshEvent
import app.events2.OpenRuleEvent as RuleEvent
import kotlinx.coroutines.launch
import app.compat.SeeTabItemModel

class AnchorTabFragment : BaseLazyFragment(), TabLayout.OnTabSelectedListener {

    lateinit var binding: FragmentLiveSalaryBinding

    /**
     * This is the position of the selected tab, written by onTabSelected. It starts at 0, so on
     * first build tab 0 is drawn as selected.
     */
    private var selectedIndex = 0

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentLiveSalaryBinding.inflate(inflater, container, false)
        return binding.root
    }

    private var tabLayoutMediator: TabLayoutMediator? = null

    override fun initView() {
        binding.mViewPager2.isUserInputEnabled = false
        // The listener is removed again in onDestroyView, so it never outlives the view.
        binding.mTabLayout.addOnTabSelectedListener(this@AnchorTabFragment)
        val tabPagerAdapter = TabPagerAdapter(childFragmentManager, lifecycle)
        binding.mViewPager2.adapter = tabPagerAdapter

        // 创建 TabLayoutMediator 实例
        tabLayoutMediator = TabLayoutMediator(
            binding.mTabLayout, binding.mViewPager2
        ) { tab: TabLayout.Tab, position: Int ->
            addCustomTab(tab, (tabPagerAdapter.data[position] as SeeTabItemModel).title)
        }

        // This is set before attach because the mediator selects the tab that matches the pager's
        // current item when it fills in the tabs.
        binding.mViewPager2.setCurrentItem(selectedIndex, false)
        tabLayoutMediator?.attach()

        binding.mHelp.setDebouncedOnClickListener {
            // The cast assumes every adapter item is a SeeTabItemModel and throws otherwise.
            sendEvent(RuleEvent((tabPagerAdapter.data[selectedIndex] as SeeTabItemModel).key))
        }

        // This is cancelled on ON_DESTROY. No tags are passed, so RefreshEvents with any tag reach
        // the block.
        ChannelScope(this@AnchorTabFragment, Lifecycle.Event.ON_DESTROY).launch {
            interfaceItemBinder3<RefreshEvent> {
                lazyLoadData()
            }
        }
    }

    override fun lazyLoadData() {}

    override fun onDestroyView() {
        binding.mTabLayout.removeOnTabSelectedListener(this)
        // The mediator is detached before super and then cleared, so a recreated view builds a new
        // one against the new binding.
        tabLayoutMediator?.detach()
        tabLayoutMediator = null
        super.onDestroyView()
    }

    /**
     * 添加 TabItem
     */
    private fun addCustomTab(tab: TabLayout.Tab, name: String) {
        // If the fragment has no activity, the tab keeps its default view and setSelectTab later
        // ignores it.
        val context = activity ?: return

        val seeFullTabLayout = SeeFullTabLayout(context)
        seeFullTabLayout.setTitle(name)
        tab.customView = seeFullTabLayout

        // For example, when selectedIndex is 2, only the tab at position 2 is drawn as selected
        // when it is built.
        val isSelected = selectedIndex == tab.position

        setSelectTab(tab, isSelected)
    }

    /**
     * 选中与未选中
     */
    private fun setSelectTab(tab: TabLayout.Tab?, isSelect: Boolean) {
        // The as? cast makes tabs without a SeeFullTabLayout, such as ones skipped in
        // addCustomTab, a no-op.
        val seeFullTabLayout = tab?.customView as? SeeFullTabLayout
        seeFullTabLayout?.selectedTab(isSelect)
    }

    override fun onTabSelected(tab: TabLayout.Tab?) {
        // A null tab resets the index to 0.
        selectedIndex = tab?.position ?: 0
        setSelectTab(tab, true)
    }

    override fun onTabUnselected(tab: TabLayout.Tab?) {
        setSelectTab(tab, false)
    }

    override fun onTabReselected(tab: TabLayout.Tab?) {}

    companion object
}
