/*
 * Shows the wealth ranking screen: a ViewPager2 of period pages tied to a tab strip with custom
 * tab views, and a card with the user's own rank fed by view-model LiveData. onCreate inflates the
 * binding, and initView then wires the click handlers, the pager adapter and the
 * TabLayoutMediator. The activity is its own tab listener, so it can switch tab styling and show
 * the reward button only on the second tab. onDestroy removes the listener and detaches the
 * mediator.
 */
package com.calmedor.live.modules.rank.ui.activity

import android.os.Bundle
import android.view.View
import androidx.activity.viewModels
import com.drake.channel.sendEvent
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.calmedor.live.base.ui.PiuActivity
import com.calmedor.live.base.utils.formatAsAmountWithSeparator
import com.calmedor.live.base.utils.setDebouncedOnClickListener
import com.calmedor.live.modules.collect.adapter.PeriodPagerAdapter
import com.calmedor.live.modules.collect.dialog.CollectRankRewardDialog
import com.calmedor.live.modules.collect.widget.PiuCollectChildRankTabLayout
import com.calmedor.live.utils.S3UrlUtils
import app.ui.binding.RankWealthBinding
import app.event3.HelpEvent
import app.compat.SeeTabItemModel
import ranking.RankModel
import viewmodel.RankViewModel

class RankWealthActivity : PiuActivity(), TabLayout.OnTabSelectedListener {
    lateinit var binding: RankWealthBinding
    private var tabLayoutMediator: TabLayoutMediator? = null
    private val vm by viewModels<RankViewModel>()

    /**
     * Page opened first and styled as selected when tabs are built. Nothing reassigns it, so later
     * selection styling comes only from the tab listener callbacks.
     */
    private var selectedIndex = 1                                                                           // 当前选择的 页签

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = RankWealthBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // initView must run before the observers below, because updateSelf writes into binding
        // views.
        initView()
        initData()

        // 观察用户自身排名数据
        vm.selfCharmRank.observe(this) { updateSelf(it) }
        // Charm and wealth self-rank both drive the same card, so whichever emits last decides
        // what it shows.
        vm.selfWealthRank.observe(this) { updateSelf(it) }
    }

    fun initView() {
        binding.mHeaderBg.loadImage(S3UrlUtils.getAssetsImageUrl("ic_bg_collect_rank_wealth.png"))
        binding.mLight.loadImage(S3UrlUtils.getAssetsImageUrl("ic_bg_collect_rank_wealth_light.png"))
        binding.mDecorate.loadImage(S3UrlUtils.getAssetsImageUrl("ic_bg_collect_rank_decorate.png"))

        setupEdgeToEdgeForRoot()

        binding.mBack.setDebouncedOnClickListener { finish() }
        binding.mHelp.setDebouncedOnClickListener { sendEvent(HelpEvent("rich_rank")) }
        binding.mRankReward.setDebouncedOnClickListener { openRankRewardDialog() }

        binding.mTabLayout.addOnTabSelectedListener(this)

        val pagerAdapter = PeriodPagerAdapter(this.supportFragmentManager, this.lifecycle, "WEALTH")
        binding.mViewPager2.adapter = pagerAdapter

        tabLayoutMediator = TabLayoutMediator(binding.mTabLayout, binding.mViewPager2) { tab, i ->
            val customView = PiuCollectChildRankTabLayout(this)
            // Assumes every adapter data entry is a SeeTabItemModel; any other type throws
            // ClassCastException here.
            customView.setTitle((pagerAdapter.data[i] as SeeTabItemModel).title, "WEALTH")
            tab.customView = customView
            // Initial styling only: the tab whose position equals selectedIndex (1) is drawn
            // selected, all others unselected.
            setSelectTab(tab, selectedIndex == tab.position)
        }
        // Opens on page 1 without a scroll animation before the mediator is attached.
        binding.mViewPager2.setCurrentItem(selectedIndex, false)

        // attach builds one tab per adapter page through the lambda above; without it the tab
        // strip stays empty.
        tabLayoutMediator?.attach()
    }

    fun initData() {
    }

    /**
     * 打开 排行榜奖励 弹框
     */
    private fun openRankRewardDialog() {
        CollectRankRewardDialog.getInstance().open(supportFragmentManager)
    }

    private fun updateSelf(data: RankModel.User?) {
        // A null user or a blank userId (for example "  ") hides the whole card instead of showing
        // partial data.
        if (null == data || data.userId.isBlank()) {
            binding.mCardView.setVisibility(View.GONE)
            return
        }

        binding.mCardView.setVisibility(View.VISIBLE)
        binding.mSort.setText(data.sort)

        binding.mAvatar.setUserAvatar(data.headimgurl)

        binding.mNickname.setText(data.nickname)

        binding.mExp.setText(data.exp.formatAsAmountWithSeparator())
    }

    override fun onDestroy() {
        // Listener and mediator are released before super.onDestroy, and the field is nulled so
        // the activity no longer holds the mediator.
        binding.mTabLayout.removeOnTabSelectedListener(this)
        tabLayoutMediator?.detach()
        tabLayoutMediator = null
        super.onDestroy()
    }

    override fun onTabSelected(tab: TabLayout.Tab?) {
        // The reward button is shown only on the tab at position 1; any other tab, or a null tab,
        // hides it.
        if (tab?.position == 1) {
            binding.mRankReward.setVisibility(View.VISIBLE)
        } else {
            binding.mRankReward.setVisibility(View.GONE)
        }
        setSelectTab(tab, true)
    }

    override fun onTabUnselected(tab: TabLayout.Tab?) {
        setSelectTab(tab, false)
    }

    override fun onTabReselected(tab: TabLayout.Tab?) {

    }

    /**
     * 设置tab当前选中状态
     */
    private fun setSelectTab(tab: TabLayout.Tab?, select: Boolean) {
        (tab?.customView as? PiuCollectChildRankTabLayout)?.selectedTab(select)
    }
}
