/*
 * Shows a ranking screen whose tabs are paged by a ViewPager2 and linked to a TabLayout through
 * TabLayoutMediator, with a card showing the current user's own rank. The starting tab comes from
 * the "type" intent extra. selectedIndex tracks the current tab and decides which help key is sent
 * and which self-rank LiveData from RankViewModel feeds the card. Tab callbacks restyle the custom
 * tab views and refresh the card from the view model's latest values.
 */
package com.calmedor.live.modules.collect.ui.activity

import android.os.Bundle
import android.view.View
import androidx.activity.viewModels
import com.drake.channel.sendEvent
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.calmedor.live.base.ui.PiuActivity
import com.calmedor.live.base.utils.formatAsAmountWithSeparator
import com.calmedor.live.base.utils.setDebouncedOnClickListener
import com.calmedor.live.modules.collect.adapter.RankPagerAdapter
import com.calmedor.live.modules.collect.widget.PiuCollectRankTabLayout
import app.ui.binding.CollectRankActivityBinding
import app.event3.HelpEvent
import ranking.RankModel
import viewmodel.RankViewModel

class CollectRankActivity : PiuActivity(), TabLayout.OnTabSelectedListener {

    lateinit var binding: CollectRankActivityBinding

    private var tabLayoutMediator: TabLayoutMediator? = null

    private val types = listOf("CHAMPION", "WEALTH", "CHARM", "CP")

    private val vm by viewModels<RankViewModel>()

    private var selectedIndex = 0

    private fun addCustomTab(tab: TabLayout.Tab, name: String) {
        tab.customView = PiuCollectRankTabLayout(this).apply { setTitle(name) }
        // Tabs are created after onCreate has set selectedIndex, so the starting tab is
        // highlighted without waiting for a selection callback.
        setSelectTab(tab, selectedIndex == tab.position)
    }

    private fun setSelectTab(tab: TabLayout.Tab?, selected: Boolean) {
        (tab?.customView as? PiuCollectRankTabLayout)?.selectedTab(selected)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // indexOf gives -1 for a missing or unknown extra, which is coerced to 0 (CHAMPION). For
        // example, "CHARM" gives 2.
        selectedIndex = types.indexOf(intent.getStringExtra("type")).coerceAtLeast(0)

        binding = CollectRankActivityBinding.inflate(layoutInflater)
        setContentView(binding.root)
        initView()
        initData()
        // Each observer updates the card only while its tab is showing: 2 is charm and 1 is
        // wealth.
        vm.selfCharmRank.observe(this) { if (selectedIndex == 2) updateSelf(it) }
        vm.selfWealthRank.observe(this) { if (selectedIndex == 1) updateSelf(it) }
    }

    override fun onDestroy() {
        // Unregisters the listener added in initView.
        binding.mTabLayout.removeOnTabSelectedListener(this)
        super.onDestroy()
    }

    private fun updateSelf(data: RankModel.User?) {
        binding.run {
            // A null user or a blank userId hides the card, and return@run leaves only the run
            // block.
            if (data == null || data.userId.isBlank()) {
                mCardView.visibility = View.GONE
                return@run
            }
            mCardView.visibility = View.VISIBLE
            mSort.text = data.sort

            mAvatar.setUserAvatar(data.headimgurl)

            mNickname.text = data.nickname
            mExp.text = data.exp.formatAsAmountWithSeparator()
        }
    }


    fun initView() {
        binding.run {
            setupEdgeToEdgeForRoot()
            mBack.setDebouncedOnClickListener { finish() }
            // The key lookup relies on selectedIndex staying within the four listed keys.
            mHelp.setDebouncedOnClickListener {
                // Rank rule key for each entry in types
                sendEvent(
                    HelpEvent(
                        listOf("rich_rank", "rich_rank", "charm_rank", "cp_rank")[selectedIndex]
                    )
                )
            }
            mTabLayout.addOnTabSelectedListener(this@CollectRankActivity)
            val adapter = RankPagerAdapter(supportFragmentManager, lifecycle)
            mViewPager2.adapter = adapter
            tabLayoutMediator = TabLayoutMediator(
                mTabLayout, mViewPager2
            ) { tab, position ->
                addCustomTab(tab, adapter.data[position].title)
            }
            // The page is set before attach(), so the mediator selects the matching tab when it
            // builds the tabs.
            mViewPager2.setCurrentItem(selectedIndex, false)
            tabLayoutMediator?.attach()
        }
    }

    override fun onTabSelected(tab: TabLayout.Tab?) {
        // A null tab keeps the previous index.
        selectedIndex = tab?.position ?: selectedIndex
        // Only wealth (1) and charm (2) have self ranks. Any other position passes null, which
        // hides the card.
        updateSelf(
            when (tab?.position) {
                1 -> vm.selfWealthRank.value
                2 -> vm.selfCharmRank.value
                else -> null
            }
        )
        setSelectTab(tab, true)
    }

    override fun onTabReselected(tab: TabLayout.Tab?) {

    }

    override fun onTabUnselected(tab: TabLayout.Tab?) {
        setSelectTab(tab, false)
    }

    fun initData() {


    }
}
