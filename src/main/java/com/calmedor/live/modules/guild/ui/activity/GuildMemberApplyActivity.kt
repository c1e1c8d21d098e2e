/*
 * Shows guild membership applications as GuildFilterAdapter pages in a ViewPager2 linked to a
 * TabLayout, using a PiuGuildCommonTabLayout custom view for each tab. The application count in
 * count comes from Int events on the channel and from the handled-application observer. After each
 * change, updateTabCount writes the count into the second tab's title. Tab selection, the initial
 * look and cleanup in onDestroy work the same way as on the member screen.
 */
package com.calmedor.live.modules.guild.ui.activity

import android.os.Bundle
import app.guild.filter.GuildFilterAdapter
import app.ui.binding.GuildMemberApplyBinding2
import com.blankj.utilcode.util.StringUtils
import com.drake.channel.receiveEvent
import com.drake.channel.ChannelScope
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.calmedor.live.R
import com.calmedor.live.base.ui.PiuActivity
import com.calmedor.live.base.utils.setDebouncedOnClickListener
import com.calmedor.live.modules.guild.widget.PiuGuildCommonTabLayout
import com.drake.spannable.addSpan

class GuildMemberApplyActivity : PiuActivity(), TabLayout.OnTabSelectedListener {

    private var selectedIndex = 0
    /**
     * The count is added to the title only when it is above zero, so zero or a negative value
     * leaves the plain title.
     */
    internal var count: Int = 0
    lateinit var binding: GuildMemberApplyBinding2

    private var tabLayoutMediator: TabLayoutMediator? = null
    private lateinit var adapter: GuildFilterAdapter

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = GuildMemberApplyBinding2.inflate(layoutInflater)
        setContentView(binding.root)
        initView()
        initData()
        // Every Int sent on the channel replaces count, whatever its source, and then the title is
        // redrawn.
        receiveEvent<Int> {
            count = it
            updateTabCount()
        }
        // A handled application (ApplyEvent) is updated in place by each list page
        // (GuildApplyListFragment through GuildEventLambda); here it takes one off the count.
        observeApplyHandled(ChannelScope(this))
    }

    fun initView() {
        binding.mBack.setDebouncedOnClickListener {
            finish()
        }
        binding.mTabLayout.addOnTabSelectedListener(this)
        // The adapter is kept in a field because the mediator lambda reads its data once for each
        // position.
        adapter = GuildFilterAdapter(supportFragmentManager, lifecycle)
        binding.mViewPager2.adapter = adapter
        tabLayoutMediator = TabLayoutMediator(binding.mTabLayout, binding.mViewPager2) { tab, position ->
            val model = adapter.data[position]
            addCustomTab(tab, model.title) // 添加自定义Tab
        }
        // Setting the page before attach makes the first selected tab match selectedIndex.
        binding.mViewPager2.setCurrentItem(selectedIndex, false)
        tabLayoutMediator?.attach()
    }

    /**
     * The activity loads nothing here itself.
     */
    fun initData() {

    }


    override fun onDestroy() {
        binding.mTabLayout.removeOnTabSelectedListener(this)
        tabLayoutMediator?.detach()
        tabLayoutMediator = null
        super.onDestroy()
    }

    override fun onTabSelected(tab: TabLayout.Tab?) {
        setSelectTab(tab, true)
    }

    override fun onTabUnselected(tab: TabLayout.Tab?) {
        setSelectTab(tab, false)
    }

    override fun onTabReselected(tab: TabLayout.Tab?) {

    }

    private fun setSelectTab(tab: TabLayout.Tab?, isSelect: Boolean) {
        val customTabLayout = tab?.customView
        // A null tab, or one with another view type, is ignored.
        if (customTabLayout is PiuGuildCommonTabLayout) {
            customTabLayout.selectedTab(isSelect)
        }

    }

    /**
     * 添加自定义Tab
     */
    private fun addCustomTab(tab: TabLayout.Tab, name: String) {
        val tabLayout = PiuGuildCommonTabLayout(this)
        tabLayout.setTitle(name)
        tab.customView = tabLayout
        // The view is new, so its selected look comes from selectedIndex, not from a callback.
        setSelectTab(tab, selectedIndex == tab.position)
    }

    internal fun updateTabCount() {
        // Index 1 is the tab that carries the count. It returns silently if that tab or its custom
        // view does not exist yet.
        val tabAt = binding.mTabLayout.getTabAt(1) ?: return
        val customView = tabAt.customView ?: return
        var name: CharSequence = StringUtils.getString(R.string.guild_filter_processed)
        if (count > 0) {
            // addSpan appends the text. For example, a count of 3 gives the processed title
            // followed by "(3)".
            name = name.addSpan("(${count})")
        }
        (customView as? PiuGuildCommonTabLayout)?.setTitle(name)
    }


}
