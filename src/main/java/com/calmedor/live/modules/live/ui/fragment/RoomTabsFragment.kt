/*
 * Shows a room's pages in a ViewPager2 joined to a TabLayout with custom tab views, plus a bottom
 * bar that appears only on the second page and opens NobleActivity. The fragment listens for tab
 * selection itself and keeps selectedIndex, which drives the bottom bar, the highlighted custom
 * tab and the page restored when the view is rebuilt. initView wires the adapter and mediator, and
 * onDestroyView undoes that wiring.
 */
package com.calmedor.live.modules.live.ui.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.blankj.utilcode.util.ActivityUtils
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.calmedor.live.base.ui.BaseLazyFragment
import com.calmedor.live.base.utils.setDebouncedOnClickListener
import com.calmedor.live.modules.live.adapter.RoomUserPagerAdapter
import com.calmedor.live.modules.noble.ui.activity.NobleActivity
import com.calmedor.live.widget.SeeTabLayout
import app.ui.binding.FragmentLiveUserListBinding
import app.compat.SeeTabItemModel

class RoomTabsFragment : BaseLazyFragment(), TabLayout.OnTabSelectedListener {

    lateinit var binding: FragmentLiveUserListBinding
    private var tabLayoutMediator: TabLayoutMediator? = null
    /**
     * Kept across view recreation; for example, after leaving on tab 1, a rebuilt view opens page
     * 1 with the bottom bar shown.
     */
    private var selectedIndex = 0

    private fun addCustomTab(tab: TabLayout.Tab, title: String) {
        // Without an attached activity the tab keeps its default view.
        val mContext = activity ?: return
        val tabLayout = SeeTabLayout(mContext)
        tabLayout.setTitle(title)
        tab.customView = tabLayout
        setSelectTab(tab, selectedIndex == tab.position)
    }

    private fun setSelectTab(tab: TabLayout.Tab?, isSelected: Boolean) {
        val tabLayout = tab?.customView as? SeeTabLayout
        tabLayout?.selectedTab(isSelected)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentLiveUserListBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun initView() {
        val roomId = arguments?.getString("roomId")
        // With no room id nothing is wired, leaving the pager without an adapter.
        if (roomId.isNullOrBlank()) {
            return
        }
        binding.mBottomLayout.visibility = if (selectedIndex == 1) View.VISIBLE else View.GONE
        binding.mOpen.setDebouncedOnClickListener {
            ActivityUtils.startActivity(NobleActivity::class.java)
        }
        binding.mTabLayout.addOnTabSelectedListener(this)
        val pagerAdapter = RoomUserPagerAdapter(roomId, childFragmentManager, lifecycle).apply {
            binding.mViewPager2.adapter = this
        }
        tabLayoutMediator = TabLayoutMediator(
            binding.mTabLayout,
            binding.mViewPager2
        ) { tab, position ->
            pagerAdapter.data[position].let {
                it as SeeTabItemModel
                addCustomTab(tab, it.title)
            }
        }
        binding.mViewPager2.setCurrentItem(selectedIndex, false)
        tabLayoutMediator?.attach()
    }

    override fun onDestroyView() {
        binding.mTabLayout.removeOnTabSelectedListener(this)
        tabLayoutMediator?.detach()
        // The mediator is dropped so the next initView builds a new one for the new view.
        tabLayoutMediator = null
        super.onDestroyView()
    }

    override fun onTabSelected(tab: TabLayout.Tab?) {
        // A null tab counts as position 0, which hides the bottom bar.
        selectedIndex = tab?.position ?: 0
        binding.mBottomLayout.visibility = if (selectedIndex == 1) View.VISIBLE else View.GONE
        setSelectTab(tab, true)
    }

    override fun onTabUnselected(tab: TabLayout.Tab?) {
        setSelectTab(tab, false)
    }

    override fun onTabReselected(tab: TabLayout.Tab?) {
    }

    override fun lazyLoadData() {
    }

    companion object
}
