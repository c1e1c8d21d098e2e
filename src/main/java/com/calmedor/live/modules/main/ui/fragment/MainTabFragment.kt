/*
 * Hosts a TabLayout linked to a ViewPager2 whose pages come from HomeTabAdapter, with each tab
 * drawn as a SeeTabLayout view. selectedIndex is shared state: tab selection writes it, and
 * selectedTab moves the pager from a key. initView must run before anything uses adapter, because
 * it is lateinit. Login and logout events refresh the adapter's data, and a LookupKeyHolder event
 * is passed to selectTabOnEvent.
 */
package com.calmedor.live.modules.main.ui.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.event.LookupKeyHolder
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.ColorUtils
import com.drake.channel.receiveEvent
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.calmedor.live.R
import com.calmedor.live.base.ui.BaseLazyFragment
import com.calmedor.live.base.utils.getSp
import com.calmedor.live.base.utils.setDebouncedOnClickListener
import com.calmedor.live.modules.dynamic.ui.activity.DynamicReleaseActivity
import com.calmedor.live.modules.main.adapter.HomeTabAdapter
import com.calmedor.live.utils.ImManager
import com.calmedor.live.widget.SeeTabLayout
import app.ui.binding.FragmentMainSquareBinding
import event.ImLoginEvent
import event.LogoutEvent
import app.compat.SeeTabItemModel

class MainTabFragment : BaseLazyFragment(), TabLayout.OnTabSelectedListener {

    lateinit var binding: FragmentMainSquareBinding
    private lateinit var adapter: HomeTabAdapter
    private var selectedIndex = 0
    private var tabLayoutMediator: TabLayoutMediator? = null

    /**
     * The mediator calls this once per page. The new tab's selected look is set from
     * selectedIndex, so the matching tab looks selected even before onTabSelected fires.
     */
    private fun addCustomTab(tab: TabLayout.Tab, name: String) {
        // 添加自定义Tab视图
        activity?.let {
            val seeTabLayout = SeeTabLayout(it).apply {
                setTabStyle(
                    getSp(22),
                    getSp(16),
                    R.color.font_primary_text,
                    R.color.font_primary_text
                )
                setTitle(name)
            }
            tab.customView = seeTabLayout
            setSelectTab(tab, selectedIndex == tab.position)
        }
    }

    /**
     * Finds the first adapter item (cast to SeeTabItemModel) with this key. An unknown key gives
     * -1 and changes nothing. Otherwise the pager jumps there without animation.
     */
    fun selectedTab(key: String) {
        adapter.data.indexOfFirst {
            (it as SeeTabItemModel).key == key
        }.takeIf {
            it >= 0
        }?.let {
            selectedIndex = it
            binding.mViewPager2.setCurrentItem(it, false)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        binding = FragmentMainSquareBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun initView() {
        binding.mSendDynamic.setDebouncedOnClickListener {
            // 检查登录状态后进入动态发布
            checkTokenForRelease()
        }
        // Tab 监听器
        binding.mTabLayout.addOnTabSelectedListener(this)
        // Adapter和ViewPager2配置
        adapter = HomeTabAdapter(childFragmentManager, lifecycle)
        binding.mViewPager2.adapter = adapter
        tabLayoutMediator = TabLayoutMediator(binding.mTabLayout, binding.mViewPager2) { tab, index ->
            val pageData = adapter.data[index] as SeeTabItemModel
            addCustomTab(tab, pageData.title)
        }
        // The current item is set before attach, so the mediator's first selection follows
        // selectedIndex.
        binding.mViewPager2.setCurrentItem(selectedIndex, false)
        // 自动建立连接
        tabLayoutMediator?.attach()

        // 监听更新消息
        receiveEvent<ImLoginEvent> {
            // 刷新一下当前页面
            adapter.refreshData()

        }
        receiveEvent<LogoutEvent> {
            // 刷新一下当前页面
            adapter.refreshData()

        }

        receiveEvent<LookupKeyHolder> {
            // 切换到指定Tab
            selectTabOnEvent(it)
        }
    }

    override fun onTabSelected(tab: TabLayout.Tab?) {
        // A null tab counts as index 0.
        selectedIndex = tab?.position ?: 0
        // Only page index 1 uses white text for every tab; any other page uses the primary text
        // colour. For example, selecting index 2 turns all tabs back to primary text.
        updateTabTextColor(if (selectedIndex == 1) ColorUtils.getColor(R.color.white) else ColorUtils.getColor(R.color.font_primary_text))
        // The publish button is hidden on the first two pages and shown on the others.
        binding.mSendDynamic.visibility =
            if (tab?.position == 0 || tab?.position == 1) View.GONE else View.VISIBLE
        setSelectTab(tab, true)
    }

    override fun onTabUnselected(tab: TabLayout.Tab?) {
        setSelectTab(tab, false)
    }

    override fun onTabReselected(tab: TabLayout.Tab?) {
        // no-op
    }

    private fun setSelectTab(tab: TabLayout.Tab?, selected: Boolean) {
        (tab?.customView as? SeeTabLayout)?.selectedTab(selected)
    }

    /**
     * Only tabs for existing adapter items are recoloured, and tabs without a SeeTabLayout view
     * are skipped.
     */
    private fun updateTabTextColor(textColor: Int) {
        val itemCount = adapter.data.size
        for (i in 0 until itemCount) {
            (binding.mTabLayout.getTabAt(i)?.customView as? SeeTabLayout)?.setTextColor(textColor)
        }
    }

    /**
     * The listener and the mediator are released in onDestroy rather than onDestroyView.
     */
    override fun onDestroy() {
        binding.mTabLayout.removeOnTabSelectedListener(this)
        tabLayoutMediator?.detach()
        tabLayoutMediator = null
        super.onDestroy()
    }

    override fun lazyLoadData() {

    }

    /**
     * 检查登录状态，通过后跳转到动态发布页面
     */
    private fun checkTokenForRelease() {
        // The release screen is opened only from the callback given to ImManager.checkToken.
        ImManager.checkToken {
            // 跳转到动态发布
            startDynamicRelease()
        }
    }
    
    /**
     * 启动动态发布页面
     */
    private fun startDynamicRelease() {
        ActivityUtils.startActivity(DynamicReleaseActivity::class.java)
    }

    
}
