/*
 * Runs the search result screen: a tab strip bound to a ViewPager2 of search filter pages, a
 * search box, and the keyword from the launching intent. A submitted search trims the text, sends
 * a history event and pushes the keyword into the visible page's fragment. Swiping to another page
 * pushes the current keyword to that page without forcing a refresh. Tab custom views follow
 * selection through the tab listener callbacks, and onDestroy removes the listener, page callback
 * and mediator that initView attached.
 */
package com.calmedor.live.modules.main.ui.activity

import android.os.Bundle
import app.compat.SeeTabItemModel
import app.event3.SearchHistoryUpdateEvent
import app.ui.binding.GlobalSearchResultBinding
import androidx.viewpager2.widget.ViewPager2
import com.drake.channel.sendEvent
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.calmedor.live.base.ui.PiuActivity
import com.calmedor.live.base.utils.setDebouncedOnClickListener
import com.calmedor.live.modules.main.adapter.SearchFilterPagerAdapter
import com.calmedor.live.modules.main.ui.fragment.SearchDynamicFragment
import com.calmedor.live.modules.main.ui.fragment.SearchLiveFragment
import com.calmedor.live.modules.main.ui.fragment.SearchResultFragment
import com.calmedor.live.modules.main.ui.fragment.SearchUserFragment
import com.calmedor.live.utils.Logger
import com.calmedor.live.widget.SeeTabLayout

class GlobalSearchResultActivity : PiuActivity(), TabLayout.OnTabSelectedListener {
    private lateinit var binding: GlobalSearchResultBinding
    private var tabLayoutMediator: TabLayoutMediator? = null

    // 当前选中的 Tab 索引
    private var selectedIndex = 0
    /**
     * Keeps selectedIndex in step with the pager for tabs the mediator rebuilds, and hands the
     * current keyword to the newly shown page.
     */
    private val pageChangeCallback =
        object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)
                selectedIndex = position
                refreshCurrentFragment(searchKeyword)
            }
        }

    /** 搜索关键词 */
    var searchKeyword = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = GlobalSearchResultBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // Must be read before initView, which fills the search box and builds the adapter from it;
        // a missing extra leaves it empty.
        searchKeyword = intent.getStringExtra("keyword") ?: ""
        initView()
        initData()
    }

    override fun onDestroy() {
        // Unhooks what initView attached, so the pager and tab layout stop calling back into this
        // activity.
        binding.mTabLayout.removeOnTabSelectedListener(this)
        binding.mViewPager2.unregisterOnPageChangeCallback(pageChangeCallback)
        tabLayoutMediator?.detach()
        tabLayoutMediator = null
        super.onDestroy()
    }

    /** 初始化数据 */
    private fun initData() {
    }

    /** 初始化事件 */
    private fun initView() {
        binding.mBack.setDebouncedOnClickListener {
            finish()
        }
        binding.mCommonSearch.setText(searchKeyword)
        // The search box callback and the search button both go through performSearch, so trimming
        // and the blank check apply to each.
        binding.mCommonSearch.callback = { keyword -> performSearch(keyword) }
        binding.mSearchBtn.setDebouncedOnClickListener {
            performSearch(binding.mCommonSearch.getText())
        }
        binding.mTabLayout.addOnTabSelectedListener(this)
        // The adapter only gets the keyword present at creation; later searches reach pages
        // through refreshCurrentFragment.
        val pe = SearchFilterPagerAdapter(supportFragmentManager, lifecycle, this.searchKeyword)
        binding.mViewPager2.adapter = pe
        binding.mViewPager2.registerOnPageChangeCallback(pageChangeCallback)
        // Each tab title comes from the adapter's data entry at that position, which must be a
        // SeeTabItemModel or the cast throws.
        tabLayoutMediator = TabLayoutMediator(
            binding.mTabLayout,
            binding.mViewPager2
        ) { tab, position -> addCustomTab(tab, (pe.data[position] as SeeTabItemModel).title) }.apply { attach() }
    }

    /** 添加tab后执行 */
    private fun addCustomTab(tab: TabLayout.Tab, name: String) {
        val customView = SeeTabLayout(this).apply {
            title = name
        }
        tab.customView = customView
        // A freshly built custom view has no selection state, so it is set by comparing the tab's
        // position with selectedIndex.
        setSelectTab(tab, selectedIndex == tab.position)
    }

    /** 执行搜索：更新关键词、发送事件、刷新当前 Tab */
    private fun performSearch(keyword: String) {
        val trimmed = keyword.trim()
        // For input "  cat " the keyword becomes "cat"; all-blank input returns with nothing
        // changed and no event sent.
        if (trimmed.isBlank()) return
        searchKeyword = trimmed
        sendEvent(SearchHistoryUpdateEvent(trimmed))
        // Passes forceRefresh as true, unlike page switches, which use the default false.
        refreshCurrentFragment(trimmed, true)
    }

    /** 刷新当前可见的 Fragment */
    private fun refreshCurrentFragment(keyword: String, forceRefresh: Boolean = false) {
        try {
            if (isDestroyed || isFinishing) return
            val currentItem = binding.mViewPager2.currentItem
            // Builds the "f" plus item id tag that ViewPager2's fragment adapter gives its pages;
            // with no adapter the position is used, so page 2 gives "f2".
            val currentTag = "f" + (binding.mViewPager2.adapter?.getItemId(currentItem) ?: currentItem.toLong())
            var i = 0
            // Only the fragment whose tag matches the pager's tag for currentItem is updated,
            // so the order of the manager's list does not matter.
            for (gk in supportFragmentManager.fragments) {
                if (gk.tag == currentTag) {
                    // Only these four fragment types take the keyword; a matching fragment of any
                    // other type is left alone.
                    if (gk is SearchResultFragment) {
                        gk.updateSearchKeyword(keyword, forceRefresh)
                    } else if (gk is SearchLiveFragment) {
                        gk.updateSearchKeyword(keyword, forceRefresh)
                    } else if (gk is SearchUserFragment) {
                        gk.updateSearchKeyword(keyword, forceRefresh)
                    } else if (gk is SearchDynamicFragment) {
                        gk.updateSearchKeyword(keyword, forceRefresh)
                    }
                }
                i++
            }
        } catch (e: Exception) {
            // Exceptions from the lookup are logged, not rethrown.
            Logger.e("发生异常", e, "综合搜索")
        }
    }

    /** 切换后的回调 */
    override fun onTabSelected(tab: TabLayout.Tab?) {
        setSelectTab(tab, true)
    }

    override fun onTabUnselected(tab: TabLayout.Tab?) {
        setSelectTab(tab, false)
    }

    override fun onTabReselected(tab: TabLayout.Tab?) {
    }

    /** 切换选中状态 */
    private fun setSelectTab(tab: TabLayout.Tab?, isSelect: Boolean) {
        // 获取 Tab 的 customView
        val customView = tab?.customView as? SeeTabLayout
        // A null tab, or one without a SeeTabLayout custom view, is ignored.
        customView?.selectedTab(isSelect)
    }
}
