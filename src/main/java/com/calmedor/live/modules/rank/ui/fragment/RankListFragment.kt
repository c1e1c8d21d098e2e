/*
 * Shows a ranking screen with two tabs ("This Week" and "Last Week"), a top-three block, a list of
 * the remaining entries, a countdown, a diamond total and a card for the current user. initView
 * sets everything up once. Selecting a tab and the lazy first load both call showLoading on the
 * refresh layout, and that layout's refresh handler runs loadData on the IO dispatcher. Results
 * come back through the LiveData fields of RankViewModel, and each observer writes its value into
 * one part of the layout.
 */
package com.calmedor.live.modules.rank.ui.fragment

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.core.os.bundleOf
import com.blankj.utilcode.util.ActivityUtils
import com.drake.brv.BindingAdapter
import com.drake.brv.utils.setup
import com.drake.net.utils.scope
import com.google.android.material.tabs.TabLayout
import com.calmedor.live.R
import com.calmedor.live.base.ui.BaseLazyFragment
import com.calmedor.live.base.utils.formatAsAmountWithSeparator
import com.calmedor.live.base.utils.setDebouncedOnClickListener
import com.calmedor.live.modules.user.ui.activity.UserDetailsActivity
import com.calmedor.live.widget.SeeRankTabLayout
import app.ui.binding.ItemRankOtherBinding
import app.ui.binding.RankLuckyGiftBinding
import kotlinx.coroutines.Dispatchers
import ranking.RankGameModel
import viewmodel.RankViewModel

class RankListFragment : BaseLazyFragment(), TabLayout.OnTabSelectedListener {
    lateinit var binding: RankLuckyGiftBinding
    internal val vm: RankViewModel by viewModels()
    /**
     * Index of the chosen tab, where 0 is This Week. It lives on the fragment rather than the
     * view, so tabs rebuilt in a later initView come back with the last choice selected.
     */
    internal var selectedIndex = 0

    companion object {
        fun getInstance(): RankListFragment {
            val fragment = RankListFragment()
            // The arguments bundle is empty, so every instance starts the same way.
            val bundle = bundleOf()
            fragment.arguments = bundle
            return fragment
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        binding = RankLuckyGiftBinding.inflate(inflater, container, false)

        return binding.root
    }

    override fun initView() {
        // Registered before the tabs are added, so selecting the tab matching selectedIndex also
        // reaches onTabSelected.
        binding.mTabLayout.addOnTabSelectedListener(this)
        activity?.let {
            // 创建标签并添加到TabLayout中
            binding.mTabLayout.removeAllTabs()
            // Only the tab whose index equals selectedIndex is drawn highlighted and added as
            // selected.
            listOf("This Week", "Last Week").forEachIndexed { index, item ->
                val tab: TabLayout.Tab = binding.mTabLayout.newTab()
                val seeRankTabLayout = SeeRankTabLayout(it)
                seeRankTabLayout.selectedTab(index == selectedIndex)
                seeRankTabLayout.setTitle(item)
                tab.customView = seeRankTabLayout
                binding.mTabLayout.addTab(tab, index == selectedIndex)
            }
        }
        binding.mRecyclerView.setup {
            addType<RankGameModel>(R.layout.item_rank_other)
            // String rows use the empty layout. The list observer appends exactly one such row
            // after the rank entries.
            addType<String>(R.layout.item_noble_empty)
            onBind {
                onBindRankItem(this)
            }
            onClick(R.id.mAvatar) {
                // The id is passed on even when it is null, because openUser returns early on null
                // or blank ids.
                getModel<RankGameModel>().userId.let { userId -> openUser(userId) }
            }
        }
        binding.mPageRefreshLayout.apply {
            // The whole list arrives in one call, so only pull-to-refresh is used.
            setEnableLoadMore(false)
            onRefresh {
                loadData()
            }
        }
        binding.mAvatar.setDebouncedOnClickListener {
            openUserDetails(vm.self.value?.userId)
        }
        vm.diamond.observe(viewLifecycleOwner) {
            // 钻石
            binding.mDiamond.text = it.formatAsAmountWithSeparator()
        }
        vm.senconds.observe(viewLifecycleOwner) {
            // 倒计时
            binding.mSeeRankCountdownLayout.setCountdown(it!!)
        }
        vm.top3.observe(viewLifecycleOwner) {
            // top3
            binding.mSeeRankOtherTop3Layout.setTop3(it!!)
        }
        vm.list.observe(viewLifecycleOwner) {
            // The !! throws if the list LiveData holds null. The copy lets the trailer be added
            // without changing the ViewModel's list.
            val data: MutableList<Any> = it!!.toMutableList()
            // trailing empty item rendered with item_noble_empty
            data.add("")
            // Both lambdas look only at the size of data. The adapter argument is not consulted.
            binding.mPageRefreshLayout.addData(data, isEmpty = { isListEmpty(data) }) { canAddData(data, this) }
        }
        vm.self.observe(viewLifecycleOwner) {
            // self
            if(it?.userId?.isNotBlank() == true){
                binding.apply {
                    mCardView.visibility = View.VISIBLE
                    mSort.text = it.rank
                    mAvatar.setUserAvatar(it.headimgurl)
                    mNickname.text = it.nickname
                    mExp.text = it.totalBet.formatAsAmountWithSeparator()
                }
            }else {
                binding.mCardView.visibility = View.GONE
            }
        }
    }

    private fun loadData() {
        // 排行榜
        binding.mPageRefreshLayout.scope(Dispatchers.IO) {
            // Runs inside the refresh layout's coroutine scope on the IO dispatcher.
            TopRankLoader(this@RankListFragment)
        }
    }

    override fun lazyLoadData() {
        // Shows the loading state. By the library's default, this also fires the onRefresh block
        // and so calls loadData.
        binding.mPageRefreshLayout.showLoading()
    }

    override fun onTabSelected(tab: TabLayout.Tab?) {
        // A null tab falls back to the first tab.
        selectedIndex = tab?.position ?: 0
        binding.mPageRefreshLayout.showLoading()
        // 高亮选中的Tab
        setSelectTab(tab, true)
    }

    override fun onTabReselected(tab: TabLayout.Tab?) {
    }

    override fun onTabUnselected(tab: TabLayout.Tab?) {
        // Clears the highlight of the tab being left, so only one tab stays highlighted.
        setSelectTab(tab, false)
    }

    private fun setSelectTab(tab: TabLayout.Tab?, isSelected: Boolean) {
        (tab?.customView as? SeeRankTabLayout)?.apply {
            selectedTab(isSelected)
        }
    }

    override fun onDestroyView() {
        // binding is lateinit, so this check avoids an exception when onCreateView never ran.
        if(::binding.isInitialized){
            binding.mTabLayout.removeOnTabSelectedListener(this)
        }
        super.onDestroyView()
    }

    private fun onBindRankItem(holder: BindingAdapter.BindingViewHolder) {
        // The trailing String row has no rank binding, so it is skipped here.
        if (holder.itemViewType != R.layout.item_rank_other) return
        val item: RankGameModel = holder.getModel()
        val binding = holder.getBinding<ItemRankOtherBinding>()
        binding.apply {
            // the first three are shown in the top3 layout
            mNo.text = String.format("%s", holder.modelPosition + 4)
            mAvatar.loadImage(item.headimgurl)
            mNickname.text = item.nickname
            mDesc.text = item.totalBet.formatAsAmountWithSeparator()
        }
    }

    private fun canAddData(data: List<Any>, adapter: BindingAdapter): Boolean {
        return data.isNotEmpty()
    }

    private fun isListEmpty(data: List<Any>): Boolean {
        return data.isEmpty()
    }

    private fun openUserDetails(userId: String?) {
        // Null or blank ids, such as when self has not loaded yet, open nothing.
        if (userId.isNullOrBlank()) {
            return
        }
        // Starts only while attached to an activity. Otherwise the tap is dropped.
        activity?.let {
            val intent = Intent(it, UserDetailsActivity::class.java)
            intent.putExtra("userId", userId)
            ActivityUtils.startActivity(intent)
        }
    }

    private fun openUser(userId: String?) {
        if (userId.isNullOrBlank()) {
            return
        }
        // 选择的人
        val intent = Intent(context, UserDetailsActivity::class.java)
        intent.putExtra("userId", userId)
        ActivityUtils.startActivity(intent)
    }

}
