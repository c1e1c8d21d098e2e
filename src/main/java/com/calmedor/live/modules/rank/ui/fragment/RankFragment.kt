/*
 * Shows a two-tab weekly ranking screen: a top-three block, a numbered list from fourth place on,
 * the viewer's own rank card, a countdown and a diamond total, all filled by observing LiveData on
 * RankViewModel. Selecting a tab records its index and puts the refresh layout into its loading
 * state, whose refresh callback runs loadData, which hands the fragment to AllRankLoader on the IO
 * dispatcher. Each tab's custom view is switched by setSelectTab so its look follows the
 * TabLayout's selection.
 */
package com.calmedor.live.modules.rank.ui.fragment

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import com.blankj.utilcode.util.ActivityUtils
import com.drake.brv.utils.setup
import com.drake.net.utils.scope
import com.google.android.material.tabs.TabLayout
import com.calmedor.live.R
import com.calmedor.live.base.ui.BaseLazyFragment
import com.calmedor.live.base.utils.formatAsAmountWithSeparator
import com.calmedor.live.base.utils.setDebouncedOnClickListener
import app.ui.binding.ItemRankOtherBinding
import app.ui.binding.RankGameFragmentBinding
import ranking.RankGameModel
import viewmodel.RankViewModel
import com.calmedor.live.modules.user.ui.activity.UserDetailsActivity
import com.calmedor.live.widget.SeeRankTabLayout
import kotlinx.coroutines.Dispatchers

class RankFragment:  BaseLazyFragment(), TabLayout.OnTabSelectedListener {

    lateinit var binding: RankGameFragmentBinding

    /**
     * Index of the chosen tab, 0 for the first title. It lives on the fragment rather than the
     * view, so when the view is rebuilt initView selects the same week again.
     */
    internal var selectedIndex = 0

    internal val vm: RankViewModel by viewModels()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = RankGameFragmentBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        // Detaches this listener from the old TabLayout, since initView attaches it again on every
        // new view. The isInitialized check keeps the lateinit binding from throwing if it was
        // never set.
        if (::binding.isInitialized) binding.mTabLayout.removeOnTabSelectedListener(this)
        super.onDestroyView()
    }

    override fun initView() {
        // The listener is attached before the tabs are built. Adding the tab at selectedIndex
        // selects it, which calls onTabSelected and starts the first load.
        binding.mTabLayout.addOnTabSelectedListener(this)
        activity?.let { activity ->
            binding.mTabLayout.removeAllTabs()
            listOf("This Week", "Last Week").forEachIndexed { index, value ->
                val tabLayout = binding.mTabLayout.newTab()
                val seeRankTabLayout = SeeRankTabLayout(activity)
                seeRankTabLayout.setTitle(value)
                seeRankTabLayout.selectedTab(index == selectedIndex)
                tabLayout.customView = seeRankTabLayout
                binding.mTabLayout.addTab(tabLayout, index == selectedIndex)
            }
        }
        binding.mRecyclerView.setup {
            addType<RankGameModel>(R.layout.item_rank_other)
            addType<String>(R.layout.item_noble_empty)

            onBind {
                if (itemViewType == R.layout.item_rank_other) {
                    val model = getModel<RankGameModel>()
                    val itemBinding = getBinding<ItemRankOtherBinding>()
                    // The first three ranks are shown in the top-3 layout, so the list starts at rank 4
                    itemBinding.mNo.text = String.format("%s", modelPosition + 4)
                    itemBinding.mAvatar.loadImage(model.headimgurl)
                    itemBinding.mNickname.text = model.nickname
                    itemBinding.mDesc.text = formatAsAmountWithSeparator(model.totalBet)
                }
            }

            // Tapping a list avatar opens that user's details; openUser returns early on a null or
            // blank id.
            onClick(R.id.mAvatar) {
                val item = getModel<RankGameModel>()
                openUser(item.userId)
            }
        }
        // The ranking comes as one page, so only pull-to-refresh is enabled.
        binding.mPageRefreshLayout.setEnableLoadMore(false)
        // Both tab selection and lazyLoadData call showLoading, and this refresh block is where
        // the actual load is started.
        binding.mPageRefreshLayout.onRefresh {
            loadData()
        }

        binding.mAvatar.setDebouncedOnClickListener {
            // Opens the viewer's own details from their rank card; nothing happens while self or
            // its userId is missing.
            openUserDetails(vm.self.value?.userId)
        }

        vm.diamond.observe(viewLifecycleOwner) {
            binding.mDiamond.text = formatAsAmountWithSeparator(it)
        }
        vm.senconds.observe(viewLifecycleOwner){ seconds ->
            binding.mSeeRankCountdownLayout.setCountdown(seconds)
        }
        vm.top3.observe(viewLifecycleOwner){ list ->
            binding.mSeeRankOtherTop3Layout.setTop3(list)
        }
        vm.list.observe(viewLifecycleOwner){ list ->
            val newList = list.toMutableList<Any>()
            // Trailing placeholder item, bound to item_noble_empty through the String type
            newList.add("")
            binding.mPageRefreshLayout.addData(newList, isEmpty = { newList.isEmpty() }){ !newList.isNullOrEmpty() }
        }
        vm.self.observe(viewLifecycleOwner) { item ->
            if(item == null || item.userId.isNullOrBlank()){
                binding.mCardView.visibility = View.GONE
            }else{
                binding.mCardView.visibility = View.VISIBLE
                binding.mSort.text = item.rank
                binding.mAvatar.setUserAvatar(item.headimgurl)
                binding.mNickname.text = item.nickname
                binding.mExp.text = formatAsAmountWithSeparator(item.totalBet)
            }
        }

    }

    /**
     * Runs on the first lazy load and triggers the refresh that fetches data.
     */
    override fun lazyLoadData() {
        binding.mPageRefreshLayout.showLoading()
    }

    override fun onTabSelected(tab: TabLayout.Tab?) {
        // A null tab falls back to index 0, the first week.
        selectedIndex = tab?.position ?: 0
        binding.mPageRefreshLayout.showLoading()
        setSelectTab(tab, true)
    }

    override fun onTabUnselected(tab: TabLayout.Tab?) {
        setSelectTab(tab, false)
    }

    /**
     * Reselecting the current tab is ignored, so it does not reload.
     */
    override fun onTabReselected(tab: TabLayout.Tab?) {

    }

    private fun loadData() {
        // Binds the coroutine to the refresh layout, which ends its refreshing state when the
        // block finishes, and runs the loader on the IO dispatcher.
        binding.mPageRefreshLayout.scope(Dispatchers.IO) {
            AllRankLoader(this@RankFragment)
        }
    }

    private fun openUser(userId: String?) {
        if (userId.isNullOrBlank()) return
        val intent = Intent(context, UserDetailsActivity::class.java)
        intent.putExtra("userId", userId)
        ActivityUtils.startActivity(intent)
    }

    /**
     * Unlike openUser, this also returns when the fragment is not attached to an activity, and it
     * builds the intent from that activity.
     */
    private fun openUserDetails(userId: String? = null) {
        if (userId.isNullOrBlank()) return
        val activity = getActivity() ?: return
        val intent = android.content.Intent(activity, UserDetailsActivity::class.java)
        intent.putExtra("userId", userId)
        ActivityUtils.startActivity(intent)
    }

    private fun setSelectTab(tab: TabLayout.Tab?, selected: Boolean) {
        (tab?.customView as? SeeRankTabLayout)?.selectedTab(selected)
    }

    /**
     * Creates the fragment with an empty arguments bundle.
     */
    companion object { fun getInstance() = RankFragment().apply { arguments = Bundle() } }
}
