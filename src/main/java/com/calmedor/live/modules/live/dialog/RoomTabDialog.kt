/*
 * A bottom sheet pages through the LiveActionPagerAdapter entries for roomId, with a TabLayout
 * synced to the ViewPager2 by a TabLayoutMediator. Each tab gets a SeeTabLayout view. Its selected
 * look is set when the tab is created and then follows this dialog's tab-selection callbacks.
 * onShowDialog builds the adapter and attaches the mediator, and onDestroyView detaches both the
 * listener and the mediator.
 */
package com.calmedor.live.modules.live.dialog

import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.calmedor.live.base.utils.setDebouncedOnClickListener
import com.calmedor.live.dialog.BaseBottomSheetDialog
import com.calmedor.live.modules.live.adapter.LiveActionPagerAdapter
import com.calmedor.live.widget.SeeTabLayout
import app.ui.binding.LiveManageUserBinding

class RoomTabDialog :
    BaseBottomSheetDialog<LiveManageUserBinding>(LiveManageUserBinding::inflate),
    TabLayout.OnTabSelectedListener {

    /**
     * This is the position drawn as selected when tab views are created. onShowDialog resets it to
     * 0.
     */
    private var selectedIndex = 0

    private fun addCustomTab(tab: TabLayout.Tab, name: String) {
        // When the dialog has no activity, the tab keeps its default view and gets no custom
        // title.
        activity?.let {
            val layout = SeeTabLayout(it)
            layout.setTitle(name)
            tab.customView = layout
            // Sets the initial look. For example, with selectedIndex 0, only the tab at position 0
            // starts selected.
            setSelectTab(tab, selectedIndex == tab.position)
        }

    }

    private fun setSelectTab(tab: TabLayout.Tab?, selected: Boolean) {
        (tab?.customView as? SeeTabLayout)?.apply {
            selectedTab(selected)
        }
    }

    override fun onCreateDialog() {
        binding?.apply {
            mBack.setDebouncedOnClickListener {
                dismissSafe()
            }
        }
    }

    /**
     * Drops the listener and mediator tied to this view so they do not outlive it. Clearing the
     * field lets the next show build a new mediator.
     */
    override fun onDestroyView() {
        binding?.mTabLayout?.removeOnTabSelectedListener(this)
        tabLayoutMediator?.detach()
        tabLayoutMediator = null
        super.onDestroyView()
    }

    override fun onDismissDialog() {
        super.onDismissDialog()
    }

    /**
     * Read only when the adapter is built in onShowDialog, so it must be set before showing. A
     * null value is passed to the adapter as is.
     */
    var roomId: String? = null

    private var tabLayoutMediator: TabLayoutMediator? = null
    override fun onShowDialog() {

        activity?.let {
            //默认选择第一个tab
            selectedIndex = 0
            binding?.apply {
                mTabLayout.addOnTabSelectedListener(this@RoomTabDialog)

                // Uses this dialog's child fragment manager and this dialog's lifecycle.
                val adapter = LiveActionPagerAdapter(
                    roomId,
                    childFragmentManager,
                    lifecycle
                )

                // The adapter must be set before attach, because TabLayoutMediator.attach throws
                // if ViewPager2 has no adapter.
                mViewPager2.adapter = adapter
                // Titles come from adapter.data by page index, so tab order matches page order.
                tabLayoutMediator = TabLayoutMediator(mTabLayout, mViewPager2) { tab, index ->
                    addCustomTab(tab, adapter.data[index].title)
                }
                // Jumps to the page without a scroll animation.
                mViewPager2.setCurrentItem(selectedIndex, false)
                // attach creates the tabs, and the configuration callback runs addCustomTab for
                // each one.
                tabLayoutMediator?.attach()
            }
        }

    }

    override fun onTabSelected(tab: TabLayout.Tab) {
        setSelectTab(tab, true)
    }

    override fun onTabUnselected(tab: TabLayout.Tab) {
        setSelectTab(tab, false)
    }

    override fun onTabReselected(tab: TabLayout.Tab) {

    }
}
