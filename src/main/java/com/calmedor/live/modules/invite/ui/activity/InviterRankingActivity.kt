/*
 * Shows an invite ranking screen: a tab strip tied to a ViewPager2 of ranking pages, plus a header
 * with the user's own standing for the selected tab. Pages deliver data as Pair<Int, InviteData>
 * events, which are cached per tab index. The header is redrawn from that cache when an event
 * arrives or the tab changes. selectedIndex also decides which share payload and which user the
 * share and avatar taps use. The tab listener and mediator are set up in initView and released in
 * onDestroy.
 */
package com.calmedor.live.modules.invite.ui.activity

import adapter.RankingPagerAdapter
import android.content.Intent
import android.os.Bundle
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.StringUtils
import com.drake.channel.receiveEvent
import com.drake.channel.sendEvent
import com.drake.spannable.span.CenterImageSpan
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.calmedor.live.R
import com.calmedor.live.app.api.setDrawableSizeDp
import com.calmedor.live.app.api.setMarginHorizontalDp
import com.calmedor.live.base.ui.PiuActivity
import com.calmedor.live.base.utils.formatAsAmountWithSeparator
import com.calmedor.live.base.utils.getSp
import com.calmedor.live.base.utils.setDebouncedOnClickListener
import com.calmedor.live.common.dialog.ShareDialog
import com.calmedor.live.dialog.showBottom
import com.calmedor.live.modules.user.ui.activity.UserDetailsActivity
import com.calmedor.live.widget.SeeTabLayout
import app.ui.binding.ActivityInviteRankingBinding
import app.event3.HelpEvent
import agent.rebate.InviteData
import com.drake.spannable.addSpan

class InviterRankingActivity : PiuActivity(), TabLayout.OnTabSelectedListener {

    lateinit var binding: ActivityInviteRankingBinding
    /**
     * Position of the current tab. It keys the data cache and picks the header label.
     */
    private var selectedIndex = 0
    /**
     * Rank data keyed by tab index. A tab with no entry yet leaves the header as it was.
     */
    val data = mutableMapOf<Int, InviteData?>()

    private var tabLayoutMediator: TabLayoutMediator? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityInviteRankingBinding.inflate(layoutInflater)
        setContentView(binding.root)
        initView()
        initData()
    }

    /**
     * 初始化数据
     */
    fun initData() {

    }

    /**
     * 初始化视图
     */
    fun initView() {
        setupEdgeToEdgeForRoot()
        binding.mBack.setDebouncedOnClickListener { finish() }
        binding.mHelp.setDebouncedOnClickListener { sendEvent(HelpEvent("invite_rank_rules")) }

        binding.mTabLayout.addOnTabSelectedListener(this)
        val ddv = RankingPagerAdapter(supportFragmentManager, lifecycle)
        binding.mViewPager2.adapter = ddv
        // Each tab's custom view is titled from the adapter's data at the same position.
        tabLayoutMediator = TabLayoutMediator(
            binding.mTabLayout,
            binding.mViewPager2
        ) { tab: TabLayout.Tab, i: Int ->
            addCustomTab(tab, ddv.data[i].title)
        }
        // selectedIndex is still 0 here, so the pager starts on the first page before the tabs are
        // built.
        binding.mViewPager2.setCurrentItem(selectedIndex, false)
        tabLayoutMediator?.attach()

        binding.mShare.setDebouncedOnClickListener { openShareDialog() }
        binding.mAvatar.setDebouncedOnClickListener {
            // Opens a profile only when the current tab's cached data has a non-blank user id;
            // otherwise the tap does nothing.
            data[selectedIndex]?.info?.user?.userId?.takeIf { it.isNotBlank() }?.let { openUser(it) }
        }

        // Ranking data delivered by the pages, kept per tab index
        receiveEvent<Pair<Int, InviteData>> { (index, rankData) ->
            data[index] = rankData
            // updateSelf reads only the selected tab's entry, so an event for another tab just
            // caches its data.
            updateSelf()
        }
    }

    private fun addCustomTab(tab: TabLayout.Tab, name: String) {
        val layout = SeeTabLayout(this).apply {
            setTabStyle(
                getSp(18), getSp(16),
                R.color.seeme_light_primary_text,
                R.color.seeme_light_secondary_text,
            )
            setTitle(name)
        }
        tab.customView = layout
        // Only the tab whose position equals selectedIndex starts styled as selected. Later
        // changes go through the select and unselect callbacks.
        setSelectTab(tab, selectedIndex == tab.position)
    }

    private fun updateSelf() {
        // Returns without touching the views when the selected tab has no data or no info.
        val data = this.data[selectedIndex] ?: return
        val info = data.info ?: return
        val amount = info.income.formatAsAmountWithSeparator()
        // Tab index 1 is labelled with today's commission; every other index uses yesterday's.
        val actionText = if (selectedIndex == 1) {
            StringUtils.getString(R.string.invite_commission_today)
        } else {
            StringUtils.getString(R.string.invite_commission_yesterda)
        }
        // The text is the label, ": ", a 12dp diamond icon with 4dp horizontal margins, then the
        // amount formatted with separators.
        val template = actionText.addSpan(": ").addSpan(
            "image", CenterImageSpan(
                this, R.mipmap.ic_icon_diamond
            ).setDrawableSizeDp(12).setMarginHorizontalDp(4)
        ).addSpan(amount)
        binding.mSort.setSort(info.sort)
        binding.mAvatar.setUserAvatar(info.user?.headimgurl, info.user?.sex)
        binding.mNickname.text = info.user?.nickname
        binding.mDesc.text = template
    }

    override fun onDestroy() {
        binding.mTabLayout.removeOnTabSelectedListener(this)
        // Releases the mediator and listener that were set up in initView, before the base class
        // is destroyed.
        tabLayoutMediator?.detach()
        tabLayoutMediator = null
        super.onDestroy()
    }

    override fun onTabSelected(tab: TabLayout.Tab?) {
        // A null tab falls back to index 0.
        selectedIndex = tab?.position ?: 0
        updateSelf()
        setSelectTab(tab, true)
    }

    override fun onTabUnselected(tab: TabLayout.Tab?) {
        setSelectTab(tab, false)
    }

    override fun onTabReselected(tab: TabLayout.Tab?) {
    }

    private fun setSelectTab(tab: TabLayout.Tab?, selected: Boolean) {
        (tab?.customView as? SeeTabLayout)?.selectedTab(selected)
    }

    private fun openShareDialog() {
        // Nothing opens when the current tab has no share data cached yet.
        val share = data[selectedIndex]?.info?.share ?: return
        val dialog = ShareDialog().apply {
            this.share = share
        }
        dialog.showBottom(supportFragmentManager)
    }

    /**
     * The id is passed to UserDetailsActivity under the "userId" extra.
     */
    private fun openUser(seeUserId: String) {
        val intent = Intent(this, UserDetailsActivity::class.java)
        intent.putExtra("userId", seeUserId)
        ActivityUtils.startActivity(intent)
    }
}
