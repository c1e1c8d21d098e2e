/*
 * Shows one rank board whose look and pages depend on the "type" argument: initView colours the
 * header, background and tab strip from SkinType, then links a PeriodPagerAdapter on a ViewPager2
 * to the TabLayout through a TabLayoutMediator that gives each tab a custom title view.
 * selectedIndex is the shared state here: initView sets the opening page from the type,
 * addCustomTab reads it to mark the first selected tab, and onTabSelected keeps it current while
 * showing or hiding the reward button. binding must be inflated in onCreateView before initView or
 * any tab callback uses it.
 */
package com.calmedor.live.modules.collect.ui.fragment

import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.noober.background.drawable.DrawableCreator
import com.calmedor.live.R
import com.calmedor.live.base.ui.BaseLazyFragment
import com.calmedor.live.base.utils.dp
import com.calmedor.live.base.utils.setDebouncedOnClickListener
import com.calmedor.live.modules.collect.adapter.PeriodPagerAdapter
import com.calmedor.live.modules.collect.dialog.CollectRankRewardDialog
import com.calmedor.live.modules.collect.widget.PiuCollectChildRankTabLayout
import com.calmedor.live.utils.S3UrlUtils
import app.ui.binding.CollectRankBinding
import app.skin.SkinType

class CollectRankFragment : BaseLazyFragment(), TabLayout.OnTabSelectedListener {
    /**
     * Returns what RankFragmentFactory builds for the type, with the type stored under the "type"
     * argument key.
     */
    companion object { fun getInstance(type: String) = RankFragmentFactory.getInstance(type) }

    /**
     * Falls back to "CHAMPION" when no argument is supplied; it is also passed to each tab title
     * view.
     */
    private var type = "CHAMPION"
    lateinit var binding: CollectRankBinding
    private var selectedIndex = 0
    private var tabLayoutMediator: TabLayoutMediator? = null
    override fun initView() {
        arguments?.let {
            type = it.getString("type", "CHAMPION")
        }

        // these rank types open on their second tab
        when (type) {
            "CP" -> selectedIndex = 1
            "WEALTH" -> selectedIndex = 1
            "CHARM" -> selectedIndex = 1
        }

        val skinType = SkinType.from(type)
        binding.mHeaderBg.loadImage(skinType.getBgImageUrl())
        binding.mBg.background = DrawableCreator.Builder().setCornersRadius(16.dp)
            .setGradientColor(Color.parseColor(skinType.startColor), Color.parseColor(skinType.endColor))
            .build()
        binding.mLight.loadImage(skinType.getLightImageUrl())
        binding.mDecorate.loadImage(S3UrlUtils.getAssetsImageUrl("ic_bg_collect_rank_decorate.png"))
        binding.mTabBgColor.background = DrawableCreator.Builder().setCornersRadius(28.dp).setSolidColor(Color.parseColor(skinType.tabBgColor)).build()
        binding.mRankReward.setDebouncedOnClickListener {
            openRankRewardDialog()
        }
        val adapter = PeriodPagerAdapter(childFragmentManager, lifecycle, type)
        // The listener is registered before attach, so any selection the mediator makes while
        // filling the strip reaches onTabSelected.
        binding.mTabLayout.addOnTabSelectedListener(this)
        binding.mViewPager2.adapter = adapter
        tabLayoutMediator = TabLayoutMediator(binding.mTabLayout, binding.mViewPager2) { tab, position ->
            tab.addCustomTab(adapter.data[position].title)
        }
        // The pager moves to selectedIndex without animation before attach, so the tabs are built
        // with that page already current.
        binding.mViewPager2.setCurrentItem(selectedIndex, false)
        tabLayoutMediator?.attach()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = CollectRankBinding.inflate(inflater, container, false)
        return binding.root
    }

    private fun openRankRewardDialog() {
        activity?.supportFragmentManager?.let {
            CollectRankRewardDialog.getInstance().open(it)
        }
    }

    /**
     * 设置tab的自定义view
     */
    private fun TabLayout.Tab.addCustomTab(name: String) {
        // The custom view is only built while the fragment has an activity; otherwise setSelectTab
        // later finds no matching view and does nothing.
        activity?.apply {
            val tabLayout = PiuCollectChildRankTabLayout(this)
            tabLayout.setTitle(name, type)
            customView = tabLayout
            setSelectTab(this@addCustomTab, selectedIndex == this@addCustomTab.position)
        }
    }

    override fun onDestroy() {
        binding.mTabLayout.removeOnTabSelectedListener(this)
        super.onDestroy()
    }

    override fun lazyLoadData() {

    }

    override fun onTabSelected(tab: TabLayout.Tab?) {
        selectedIndex = tab?.position ?: 0
        // For WEALTH, tab 1 shows the reward button with the wealth icon, while tab 0 hides it; CP
        // on tab 1 also hides it.
        if (type == "WEALTH" && selectedIndex == 1) {
            binding.mRankReward.visibility = View.VISIBLE
            binding.mRankReward.setImageResource(R.drawable.icon_rank_wealth_reward)
        } else if (type == "CHARM" && selectedIndex == 1) {
            binding.mRankReward.visibility = View.VISIBLE
            binding.mRankReward.setImageResource(R.drawable.icon_rank_charm_reward)
        } else {
            binding.mRankReward.visibility = View.GONE
        }
        setSelectTab(tab, true)
    }

    override fun onTabUnselected(tab: TabLayout.Tab?) {
        setSelectTab(tab, false)
    }

    override fun onTabReselected(tab: TabLayout.Tab?) {

    }

    /**
     * Ignores null tabs and tabs whose custom view is not a PiuCollectChildRankTabLayout.
     */
    private fun setSelectTab(tab: TabLayout.Tab?, selected: Boolean) {
        (tab?.customView as? PiuCollectChildRankTabLayout)?.selectedTab(selected)
    }
}
