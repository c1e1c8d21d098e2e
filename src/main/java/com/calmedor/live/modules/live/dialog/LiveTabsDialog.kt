/*
 * Shows a bottom sheet whose ViewPager2 pages come from FriendsFansPagerAdapter, linked to tabs
 * drawn with SeeTabLayout custom views. onShowDialog builds the adapter and a TabLayoutMediator
 * whose callback titles each tab from the adapter's SeeTabItemModel, while the dialog listens for
 * tab selection to switch each custom view's selected look. onDestroyView removes the listener and
 * detaches the mediator before the view goes away.
 */
package com.calmedor.live.modules.live.dialog

import app.ui.binding.LiveManageAdminDialogBinding
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.calmedor.live.base.utils.setDebouncedOnClickListener
import com.calmedor.live.dialog.BaseBottomSheetDialog
import com.calmedor.live.modules.live.adapter.FriendsFansPagerAdapter
import com.calmedor.live.widget.SeeTabLayout
import app.compat.SeeTabItemModel

class LiveTabsDialog: BaseBottomSheetDialog<LiveManageAdminDialogBinding>(LiveManageAdminDialogBinding::inflate),
    TabLayout.OnTabSelectedListener {

    /**
     * Page opened first and tab drawn selected when custom views are created; reset to 0 on every
     * show.
     */
    private var selectedIndex = 0
    private var tabLayoutMediator: TabLayoutMediator? = null
    var roomId: String? = null

    companion object {

        private fun addTabFromItem(
            dialog: LiveTabsDialog,
            adapter: FriendsFansPagerAdapter,
            tab: TabLayout.Tab,
            i: Int,
        ) {
            // Expects a SeeTabItemModel at every tab position; any other type there throws
            // ClassCastException.
            val item = adapter.data[i] as SeeTabItemModel
            dialog.addCustomTab(tab, item.title)
        }
    }

    override fun onCreateDialog() {
        binding?.mBack?.setDebouncedOnClickListener {
            dismissSafe()
        }
    }

    override fun onShowDialog() {
        val act = activity ?: return
        selectedIndex = 0
        val binding = binding ?: return
        binding.mTabLayout.addOnTabSelectedListener(this)
        val pagerAdapter =
            FriendsFansPagerAdapter(
                childFragmentManager,
                lifecycle,
            )
        binding.mViewPager2.adapter = pagerAdapter
        tabLayoutMediator =
            TabLayoutMediator(
                binding.mTabLayout,
                binding.mViewPager2,
                { tab, i ->
                    addTabFromItem(this@LiveTabsDialog, pagerAdapter, tab, i)
                },
            )

        binding.mViewPager2.setCurrentItem(selectedIndex, false)
        tabLayoutMediator?.attach()
    }

    override fun onDismissDialog() {
        super.onDismissDialog()
    }

    override fun onDestroyView() {
        // Removes this dialog as listener before the view is destroyed so the tab layout keeps no
        // reference to it.
        binding?.mTabLayout?.removeOnTabSelectedListener(this)
        tabLayoutMediator?.detach()
        tabLayoutMediator = null
        super.onDestroyView()
    }

    override fun onTabSelected(tab: TabLayout.Tab?) {
        setSelectTab(tab, true)
    }

    override fun onTabUnselected(tab: TabLayout.Tab?) {
        setSelectTab(tab, false)
    }

    override fun onTabReselected(tab: TabLayout.Tab?) {
    }

    private fun addCustomTab(tab: TabLayout.Tab, title: String) {
        val context = activity ?: return
        tab.customView = SeeTabLayout(context).apply {
            setTitle(title)
        }
        // Gives a new tab its look at once: with selectedIndex 0, tab 0 is scaled and tabs 1, 2
        // and on are not.
        setSelectTab(tab, selectedIndex == tab.position)
    }

    private fun setSelectTab(tab: TabLayout.Tab?, scale: Boolean) {
        (tab?.customView as? SeeTabLayout)?.selectedTab(scale)
    }
}
