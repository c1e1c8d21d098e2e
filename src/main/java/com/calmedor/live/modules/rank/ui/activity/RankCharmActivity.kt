/*
 * Shows the charm leaderboard screen: a tab layout bound to a ViewPager2 of period pages, header
 * images, and a card for the viewer's own rank. Each tab gets a custom view whose selected look
 * follows the tab callbacks, and the reward button shows only while the tab at position 1 is
 * selected. Both the charm and wealth self-rank LiveData feed the same card, so whichever emits
 * last fills it. onDestroy removes the listener and detaches the mediator set up in initView.
 */
package com.calmedor.live.modules.rank.ui.activity

import android.os.Bundle
import android.view.View
import androidx.activity.viewModels
import com.drake.channel.sendEvent
import com.google.android.material.tabs.TabLayout.OnTabSelectedListener
import com.google.android.material.tabs.TabLayout.Tab
import com.google.android.material.tabs.TabLayoutMediator
import com.calmedor.live.base.ui.PiuActivity
import com.calmedor.live.base.utils.formatAsAmountWithSeparator
import com.calmedor.live.base.utils.setDebouncedOnClickListener
import com.calmedor.live.modules.collect.adapter.PeriodPagerAdapter
import com.calmedor.live.modules.collect.dialog.CollectRankRewardDialog
import com.calmedor.live.modules.collect.widget.PiuCollectChildRankTabLayout
import com.calmedor.live.utils.S3UrlUtils
import app.ui.binding.RankCharmBinding
import app.event3.HelpEvent
import ranking.RankModel.User
import viewmodel.RankViewModel

class RankCharmActivity : PiuActivity(), OnTabSelectedListener {

    private val vm by viewModels<RankViewModel>()
    lateinit var binding: RankCharmBinding

    private var tabLayoutMediator: TabLayoutMediator? = null

    /**
     * Starts at 1, so the second page opens first; onTabSelected keeps it current and addCustomTab
     * uses it to style the initially selected tab.
     */
    private var selectedIndex = 1


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = RankCharmBinding.inflate(layoutInflater)
        setContentView(binding.root)
        initView()
        initData()
        vm.selfCharmRank.observe(this) { updateSelf(it) }
        vm.selfWealthRank.observe(this) { updateSelf(it) }
    }

    override fun onDestroy() {
        binding.mTabLayout.removeOnTabSelectedListener(this)
        // Detaching and clearing the mediator drops its links to the tab layout and pager before
        // the activity goes away.
        tabLayoutMediator?.detach()
        tabLayoutMediator = null
        super.onDestroy()
    }

    override fun onTabSelected(tab: Tab?) {
        // A null tab keeps the previous index.
        selectedIndex = tab?.position ?: selectedIndex
        if (selectedIndex==1){
            binding.mRankReward.visibility= View.VISIBLE
        }else{
            binding.mRankReward.visibility= View.GONE
        }
        setSelectTab(tab, true)
    }

    override fun onTabUnselected(tab: Tab?) {
        setSelectTab(tab, false)
    }

    override fun onTabReselected(tab: Tab?) {
    }

    fun initView() {

        val imageUrl: String = S3UrlUtils.getAssetsImageUrl("ic_bg_collect_rank_charm.png")
        binding.mHeaderBg.loadImage(imageUrl)
        binding.mLight.loadImage(S3UrlUtils.getAssetsImageUrl("ic_bg_collect_rank_charm_light.png"))
        binding.mDecorate.loadImage(S3UrlUtils.getAssetsImageUrl("ic_bg_collect_rank_decorate.png"))
        setupEdgeToEdgeForRoot()
        binding.mBack.setDebouncedOnClickListener { finish() }
        binding.mHelp.setDebouncedOnClickListener { sendEvent(HelpEvent("charm_rank")) }
        binding.mRankReward.setDebouncedOnClickListener { openRankRewardDialog() }
        binding.mTabLayout.addOnTabSelectedListener(this)

        val pagerAdapter = PeriodPagerAdapter(supportFragmentManager, lifecycle, "CHARM")
        binding.mViewPager2.adapter = pagerAdapter
        val tabLayout = binding.mTabLayout
        val viewPager2 = binding.mViewPager2
        tabLayoutMediator = TabLayoutMediator(
            tabLayout,
            viewPager2
        ) { tab, i -> addCustomTab(tab, pagerAdapter.data[i].title) }

        // Jumps to selectedIndex without animation before the mediator attaches; attach then
        // builds the tabs, each styled by comparing its position with selectedIndex.
        binding.mViewPager2.setCurrentItem(selectedIndex, false)

        tabLayoutMediator?.attach()
    }

    fun initData() {
    }

    private fun openRankRewardDialog() {
        CollectRankRewardDialog.getInstance().open(supportFragmentManager)
    }

    private fun addCustomTab(tab: Tab, name: String) {
        val tabLayout = PiuCollectChildRankTabLayout(this)
        tabLayout.setTitle(name, "CHARM")
        tab.customView = tabLayout
        setSelectTab(tab, selectedIndex == tab.position)
    }

    private fun setSelectTab(tab: Tab?, select: Boolean) {
        (tab?.customView as? PiuCollectChildRankTabLayout)?.selectedTab(select)
    }

    private fun updateSelf(data: User?) {
        // A null user or a blank user id means there is no own rank to show, so the card is hidden
        // and no fields are touched.
        if(null==data||data.userId.isBlank()){
            binding.mCardView.visibility= View.GONE
            return
        }
        binding.mCardView.visibility = View.VISIBLE
        binding.mSort.text = data.sort
        binding.mAvatar.setUserAvatar(data.headimgurl)
        binding.mNickname.text = data.nickname
        binding.mExp.text = data.exp.formatAsAmountWithSeparator()
    }
}
