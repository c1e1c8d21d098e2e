/*
 * Shows weekly rank prizes for two channels (selectedIndex 0 and 1) under three tabs (tabPos 0
 * current week, 1 last week, 2 rules). Calling showLoading on the page layout runs the refresh
 * handler, which calls getChannel for the selected channel. A 300 second Interval calls loadData,
 * which fetches rank rewards for the reward groups already held in data. The interval is paused
 * and resumed with the activity and cancelled on destroy. The shared state is data, tabPos and
 * selectedIndex.
 */
package com.calmedor.live.modules.main.ui.activity

import android.os.Bundle
import com.blankj.utilcode.util.StringUtils
import com.drake.brv.utils.models
import com.drake.net.time.Interval
import com.drake.net.utils.scope
import com.drake.net.utils.scopeNetLife
import com.calmedor.live.R
import com.calmedor.live.base.ui.PiuActivity
import com.calmedor.live.base.utils.setDebouncedOnClickListener
import com.calmedor.live.modules.main.adapter.RankAdapter
import com.calmedor.live.utils.S3UrlUtils
import app.compat.CompatHelper
import app.ui.binding.ActivityRankPrizeBinding
import app.chat.model2.WeekRankModel
import java.util.concurrent.TimeUnit

class RankPrizeActivity : PiuActivity() {
    lateinit var binding: ActivityRankPrizeBinding
    private var interval: Interval? = null
    /**
     * Null until filled; the tabs read rewardGroup, calculated and refreshTip from it and fall
     * back to empty or null text.
     */
    internal var data: WeekRankModel? = null
    internal var tabPos: Int = 0
    internal var selectedIndex: Int = 0

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityRankPrizeBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // initView must come first because the showLoading call in initData relies on the refresh
        // handler that initView registers.
        initView()
        initData()
    }

    fun initData() {
        // This first showLoading starts the initial channel fetch; the timer only reloads ranks
        // after that.
        binding.mPageRefreshLayout.showLoading()
        // Reload the prize data every 5 minutes
        interval = Interval(300, TimeUnit.SECONDS)
            .subscribe {
                loadData()
            }
            .start()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Cancelling stops further ticks from calling loadData once the activity is gone.
        interval?.cancel()
    }

    override fun onPause() {
        super.onPause()
        // Pausing stops background reloads while the screen is hidden; onResume continues them.
        interval?.pause()
    }

    override fun onResume() {
        super.onResume()
        interval?.resume()
    }

    fun initView() {
        with(binding) {
            setupEdgeToEdgeForRoot()
            mActionBarBg.loadImage(S3UrlUtils.getAssetsImageUrl("ic_bg_week_rank.png"))
            mHeaderBg.loadImage(S3UrlUtils.getAssetsImageUrl("ic_bg_week_rank.png"))
            mSubBg.loadImage(S3UrlUtils.getAssetsImageUrl("ic_bg_week_rank_sub.png"))
            mBack.setDebouncedOnClickListener {
                finish()
            }
            mRefresh.setDebouncedOnClickListener {
                // Re-runs the refresh handler, so the current channel is fetched again.
                mPageRefreshLayout.showLoading()
            }
            mStartWeeklyRanking.setDebouncedOnClickListener {
                // selectedIndex is set before showLoading so the refresh handler passes the new
                // channel to getChannel.
                selectedIndex = 0
                mPageRefreshLayout.showLoading()
            }
            mGameWeeklyRanking.setDebouncedOnClickListener {
                selectedIndex = 1
                mPageRefreshLayout.showLoading()
            }
            mCurrentWeek.setDebouncedOnClickListener { selectedTab(0) }
            mLastWeek.setDebouncedOnClickListener { selectedTab(1) }
            mRule.setDebouncedOnClickListener { selectedTab(2) }
            mRecyclerView.adapter = RankAdapter(this@RankPrizeActivity)
            // Only pull-to-refresh is used; the list has no paging.
            mPageRefreshLayout.setEnableLoadMore(false)
            mPageRefreshLayout.onRefresh {
                getChannel(selectedIndex)
            }
        }
    }

    fun selectedTab(index: Int) {
        tabPos = index
        with(binding) {
            mCurrentWeek.isSelected = index == 0
            mLastWeek.isSelected = index == 1
            mRule.isSelected = index == 2
            // Every reward group gets the new tab before the list is rebound below.
            data?.rewardGroup?.forEach { it.tabPos = index }
            when (index) {
                0 -> {
                    mSubTips.text = StringUtils.getString(R.string.current_week)
                    loadData()
                }

                1 -> {
                    mSubTips.text = StringUtils.getString(R.string.last_week)
                    loadData()
                }

                2 -> {
                    // The rules tab shows the calculated text and only switches to content, with
                    // no fetch.
                    mSubTips.text = data?.calculated
                    mPageRefreshLayout.showContent()
                }
            }
            mTips.text = data?.refreshTip

            // With no data the list is cleared rather than left showing the previous tab.
            mRecyclerView.models = data?.rewardGroup ?: emptyList()
        }
    }

    private fun loadData() {
        val list = data?.rewardGroup ?: emptyList()
        // There is nothing to fetch until getChannel has filled data, so timer ticks before that
        // do nothing. The rules tab shows no ranks, so ticks while it is open fetch none either.
        if (list.isEmpty() || tabPos == 2) {
            return
        }
        // Runs in the page layout's scope, so the fetch is tied to that view.
        binding.mPageRefreshLayout.scope {
            loadRankRewards(list, this@RankPrizeActivity)
        }
    }

    private fun getChannel(index: Int) {
        // Stored so later refreshes reuse this channel.
        selectedIndex = index
        with(binding) {
            mStartWeeklyRanking.isSelected = index == 0
            mGameWeeklyRanking.isSelected = index == 1
            // Runs in a scope tied to the activity's lifecycle.
            scopeNetLife {
                with(RankRulesLoader(this@RankPrizeActivity)) { invoke() }
            }
        }
    }
}
