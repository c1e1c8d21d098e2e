/*
 * Home screen fragment with a tab strip bound to a ViewPager2 that cannot be swiped, a small
 * auto-looping banner and a floating roulette button. initView wires clicks, the TabLayoutMediator
 * and event listeners, then loads the tab list; later Boolean events reload it, and
 * SessionKeyHolder events switch tabs by key. selectedIndex is shared by the tab builder and
 * selectedTab. The banner loads only in lazyLoadData. The roulette float is built from
 * vm.rouletteConfig and removed on a WheelModel event, a close click or onDestroyView.
 */
package com.calmedor.live.modules.main.ui.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatImageView
import androidx.core.view.isVisible
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope
import com.drake.channel.receiveEvent
import com.drake.net.Post
import com.drake.net.utils.scopeNetLife
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.petterp.floatingx.assist.FxGravity
import com.calmedor.live.R
import com.calmedor.live.base.ui.BaseLazyFragment
import com.calmedor.live.base.utils.getDp
import com.calmedor.live.base.utils.getSp
import com.calmedor.live.base.utils.setDebouncedOnClickListener
import com.calmedor.live.modules.main.adapter.CommonBannerAdapter
import com.calmedor.live.modules.main.adapter.LiveTabAdapter
import com.calmedor.live.modules.main.dialog.LotteryDialog
import com.calmedor.live.modules.main.utils.JumpNavigator
import com.calmedor.live.utils.ImManager
import com.calmedor.live.widget.PiuImageView
import com.calmedor.live.widget.SeeTabLayout
import com.youth.banner.indicator.CircleIndicator
import app.compat.SeeTabItemModel
import com.petterp.floatingx.listener.control.IFxScopeControl
import com.petterp.floatingx.assist.helper.FxScopeHelper
import app.ui.binding.MainHomeFragmentBinding
import app.viewmodel.PlatformViewModel
import app.chat.model2.CommonBannerModel
import app.chat.model2.WheelModel
import app.event.SessionKeyHolder
import kotlinx.coroutines.launch

/**
 * 首页
 */
class HomeTabFragment : BaseLazyFragment(), TabLayout.OnTabSelectedListener {

    /**
     * Set in onCreateView; onDestroy also reads it, so it must have been inflated by then.
     */
    lateinit var binding: MainHomeFragmentBinding

    /**
     * Null when no floating roulette exists; createRoulette builds one only while this is null.
     */
    private var scopeFx: IFxScopeControl? = null

    internal lateinit var adapter: LiveTabAdapter

    private var tabLayoutMediator: TabLayoutMediator? = null

    /**
     * Starts at 1, so the second tab is preselected; only selectedTab changes it, manual tab
     * clicks do not.
     */
    private var selectedIndex: Int = 1

    /**
     * Activity-scoped, so rouletteConfig is shared with other fragments of the same activity.
     */
    private val vm by activityViewModels<PlatformViewModel>()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        binding = MainHomeFragmentBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun initView() {

        with(binding) {
            mSearch.setDebouncedOnClickListener {
                // Both header buttons act only once ImManager.checkToken runs its callback, and
                // they launch in the view lifecycle scope.
                ImManager.checkToken {
                    viewLifecycleOwner.lifecycleScope.launch {
                        GlobalSearchLauncher().invoke(this)
                    }
                }
            }
            mRank.setDebouncedOnClickListener {
                ImManager.checkToken {
                    viewLifecycleOwner.lifecycleScope.launch {
                        // Builds a banner model by hand so the rank page opens through the same
                        // JumpNavigator route as banners.
                        JumpNavigator.startJump(activity, app.chat.model2.CommonBannerModel().apply { jumpMethod = "page"; jumpUrl = "inner/rank/wealth" }, false)
                    }
                }
            }

            //TabLayout设置监听
            mTabLayout.addOnTabSelectedListener(this@HomeTabFragment)

            //禁止手动滑动
            mViewPager2.isUserInputEnabled = false

            // Child fragment manager and this lifecycle keep the page fragments nested in this
            // fragment.
            adapter = LiveTabAdapter(childFragmentManager, lifecycle)
            mViewPager2.adapter = adapter

            //TabLayout的定制内容与 ViewPager2 联动
            tabLayoutMediator = TabLayoutMediator(
                mTabLayout,
                mViewPager2
            ) { tab, position ->
                val dataList = adapter.data
                // Every adapter item must be a SeeTabItemModel, or this cast throws.
                addCustomTab(tab, (dataList[position] as SeeTabItemModel).title)
            }

            // 需要预置的选择项
            mViewPager2.setCurrentItem(selectedIndex, false)

            //TabLayout 与 ViewPager2 进行绑定
            tabLayoutMediator?.attach()

            // 最小化banner
            mCloseMinBanner.setDebouncedOnClickListener {
                // Nothing here shows the mini banner again while this view lives.
                mMinBannerLayout.visibility = View.GONE
            }

            mMinBanner.apply {
                addBannerLifecycleObserver(this@HomeTabFragment)
                isAutoLoop(true)
                // 5000 ms means a new page every five seconds.
                setLoopTime(5000)
                indicator = CircleIndicator(context)
                adapter = CommonBannerAdapter {
                    JumpNavigator.startJump(activity, it)
                }
            }

            // Loads the tabs once here; any Boolean event reloads them, whatever its value.
            refreshHomeTab()

            receiveEvent<Boolean> {
                refreshHomeTab()
            }

            receiveEvent<WheelModel> {
                // The WheelModel payload is ignored; the event only removes the float.
                destroyRoulette()
            }

            // In-app links name the tab key to switch to.
            receiveEvent<SessionKeyHolder> {
                // Unknown keys are ignored by selectedTab.
                selectedTab(it.key)
            }

            // createRoulette only shows a float that is not already showing, so later values do
            // not change its icon or click data.
            vm.rouletteConfig.observe(this@HomeTabFragment) {
                // 确保ui一直
                createRoulette(it)
            }

        }
    }

    /**
     * 自定义修改Tab
     */
    private fun addCustomTab(tab: TabLayout.Tab, name: String) {
        // Skipped while detached, leaving the tab with no custom view.
        activity?.let {
            SeeTabLayout(it).apply {
                // Both states use the same color, so only the size (22sp vs 16sp) marks selection.
                setTabStyle(selectTxtSize = getSp(22), normalTxtSize = getSp(16), selectColor = R.color.font_primary_text, normalColor = R.color.font_primary_text)
                setTitle(name)
                tab.customView = this
                // Styled as selected only if this tab's position equals selectedIndex.
                setSelectTab(tab, selectedIndex == tab.position)
            }

        }
    }

    override fun lazyLoadData() {
        getBanner()
    }

    override fun onDestroyView() {
        // Removes the float before the view is destroyed so it does not outlive it.
        destroyRoulette()
        super.onDestroyView()
    }

    override fun onDestroy() {
        with(binding) {
            mTabLayout.removeOnTabSelectedListener(this@HomeTabFragment)
        }
        // Detached and cleared so the mediator does not hold the tab strip or pager.
        tabLayoutMediator?.detach()
        tabLayoutMediator = null
        super.onDestroy()
    }

    private fun createRoulette(data: WheelModel?) {
        // Built lazily once; later calls reuse the handle until destroyRoulette clears it.
        if (scopeFx == null) {
            scopeFx = FxScopeHelper.builder().apply {
                setLayout(R.layout.include_turntable_layout)
                setGravity(FxGravity.RIGHT_OR_BOTTOM)
                setTopBorderMargin(getDp(50))
                setBottomBorderMargin(getDp(140))
                setEnableEdgeAdsorption(true)
                build()
            }.build().toControl(this)
        }
        scopeFx?.let {
            // Icon and click wiring happen only on the first show.
            if (!it.isShow()) {
                it.show()


                val iconView = it.view?.findViewById<PiuImageView>(R.id.mIcon)
                val closeView = it.view?.findViewById<AppCompatImageView>(R.id.mClose)
                iconView?.loadImage(data?.icon)
                iconView?.setDebouncedOnClickListener {
                    // Reads the latest count from the view model: 3 opens the dialog, while 0 or
                    // null (taken as 0) jumps to data.jump.
                    if ((vm.rouletteConfig.value?.count ?: 0) > 0) {
                        showRouletteDialog(data)
                    } else {
                        JumpNavigator.startJump(activity, data?.jump)
                    }
                }
                closeView?.setDebouncedOnClickListener {
                    // Clearing the handle lets the next rouletteConfig value build a fresh float.
                    destroyRoulette()
                }
            }
        }
    }

    private fun destroyRoulette() {
        // Cancel, then null, so createRoulette rebuilds rather than reusing a dead handle.
        scopeFx?.cancel()
        scopeFx = null
    }

    private fun getBanner() {
        // scopeNetLife ties the request to this fragment's lifecycle.
        scopeNetLife {
            val data = Post<List<CommonBannerModel>>("/home/carousel") {
                param("channel","general")
            }.await()

            binding.mMinBanner.setDatas(data)
        }
    }

    /**
     * 刷新Fragment Tab
     */
    private fun refreshHomeTab() {
        scopeNetLife {
            val data = Post<List<SeeTabItemModel>>("/config/home/tabs").await()

            with(binding) {
                // The strip is hidden with zero or one tab, for example one tab hidden, two shown.
                mTabLayout.isVisible = data.size > 1
                adapter.updateData(data)
            }
        }
    }

    /**
     * 选择Fragment Tab
     */
    private fun selectedTab(key: String) {
        // First item whose key matches: keys a, b, c and key c give 2; no match gives -1, which
        // takeIf turns into null.
        val index = adapter.data.indexOfFirst { (it as SeeTabItemModel).key == key }.takeIf {
            it >= 0
        }
        index?.let {
            selectedIndex = it
            binding.mViewPager2.setCurrentItem(selectedIndex, false)
        }
    }

    /**
     * 选中切换到当前tab
     */
    private fun setSelectTab(tab: TabLayout.Tab?, selected: Boolean) {
        val view = tab?.customView
        // Tabs without a SeeTabLayout custom view are left as they are.
        if (view is SeeTabLayout) {
            view.selectedTab(selected)
        }
    }

    private fun showRouletteDialog(data: WheelModel?) {
        // With null data no dialog opens; fm is the non-null model.
        val fm = data ?: return
        activity?.let {
            it.supportFragmentManager?.let {
                val dialog = LotteryDialog()
                dialog.data = data
                // Writes the count reported by the dialog into the model passed here.
                dialog.callback = {
                    fm.count = it
                }
                // Here it is the activity's supportFragmentManager.
                dialog.open(it)
            }
        }
    }

    override fun onTabSelected(tab: TabLayout.Tab) {
        setSelectTab(tab, true)
    }

    override fun onTabUnselected(tab: TabLayout.Tab) {
        setSelectTab(tab, false)
    }

    /**
     * A reselected tab is already styled as selected, so nothing changes.
     */
    override fun onTabReselected(tab: TabLayout.Tab?) {
    }
}
