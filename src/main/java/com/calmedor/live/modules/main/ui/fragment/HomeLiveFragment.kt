package com.calmedor.live.modules.main.ui.fragment

import com.calmedor.live.dialog.showBottom
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.StringUtils
import com.drake.brv.BindingAdapter
import com.drake.brv.PageRefreshLayout
import com.drake.brv.utils.grid
import com.drake.brv.utils.linear
import com.drake.brv.utils.setup
import com.drake.channel.receiveEvent
import app.event3.AppStateEvent
import com.drake.channel.sendEvent
import com.drake.net.time.Interval
import com.drake.net.utils.scope
import com.drake.net.utils.scopeNetLife
import com.drake.spannable.span.CenterImageSpan
import com.drake.spannable.span.GlideImageSpan
import com.calmedor.live.R
import com.calmedor.live.base.constants.AppSettings
import com.calmedor.live.base.ui.BaseLazyFragment
import com.calmedor.live.base.utils.dp
import com.calmedor.live.base.utils.setDebouncedOnClickListener
import com.calmedor.live.modules.live.utils.LiveType
import com.calmedor.live.modules.main.adapter.BannerImageAdapter
import com.calmedor.live.modules.main.dialog.RegionFilterDialog
import com.calmedor.live.modules.room.ui.activity.RoomMatchActivity
import com.calmedor.live.utils.Logger
import com.calmedor.live.utils.ImManager
import com.youth.banner.indicator.CircleIndicator
import app.ui.binding.ItemFilterNormalBinding
import app.ui.binding.ItemHomeLivePopularBinding
import app.ui.binding.ItemHomeLivePopularLinearBinding
import app.ui.binding.ItemRecommendRoomBinding
import app.ui.binding.RoomLiveFragmentBinding
import app.model.CountryModel
import app.chat.model2.PopularRoomModel
import com.calmedor.live.modules.live.model.CateModel
import app.events.UserFollowEvent
import event.ImLoginEvent
import event.RoomCateEvent
import event.RoomDisplayModeEvent
import app.event.RoomEntryInfo
import app.event.MessageEvent2
import event.RoomRefreshEvent
import com.drake.spannable.addSpan
import java.util.concurrent.TimeUnit

/**
 * 直播页面
 */
class HomeLiveFragment : BaseLazyFragment() {

    lateinit var binding: RoomLiveFragmentBinding

    var interval: Interval? = null

    var lastMills = 0L

    internal var selectedIndex = 0
    internal var cate: CateModel? = null

    internal var country: String = ""

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = RoomLiveFragmentBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun initView() {

        // The "-1" all category is selected from the start, and the list is seeded with the same
        // entry so it shows before getRoomCate returns.
        cate = CateModel("-1", name = StringUtils.getString(R.string.filter_all))
        updateCate(cate)
        binding.mLiveLayout.setDebouncedOnClickListener {
            // Match rooms open only after checkToken accepts the current login.
            ImManager.checkToken {
                val intent = Intent(context, RoomMatchActivity::class.java)
                intent.putExtra("attr", LiveType.VIDEO.value)
                ActivityUtils.startActivity(intent)
            }
        }

        binding.mCateList.setup {

            addType<CateModel>(R.layout.item_filter_normal)

            onBind {
                bindFilterItem(this)
            }

            onClick(R.id.mFilter) {
                onCateClick(this@setup, this)
            }

        }.models = listOf(CateModel("-1", name = StringUtils.getString(R.string.filter_all)))

        binding.mBanner.run {
            addBannerLifecycleObserver(this@HomeLiveFragment)
            isAutoLoop(true)
            // The banner advances every 5000 ms.
            setLoopTime(5000)
            setIndicator(CircleIndicator(context))
            setAdapter(BannerImageAdapter(activity))
            setIntercept(true)
        }
        binding.mRecommend.setup {
            addType<PopularRoomModel>(R.layout.item_recommend_room)

            onBind {
                bindRecommendRoom(this)
            }

            onClick(R.id.mLayout) {
                onRoomClick(this)
            }

        }

        activity?.run {
            binding.mFilterTips.text = "".addSpan(
                "image",
                CenterImageSpan(
                    this,
                    R.mipmap.ic_icon_global
                ).setDrawableSize(24).setMarginHorizontal(4)
            ).addSpan(StringUtils.getString(R.string.global))
        }

        binding.mFilterCournty.setDebouncedOnClickListener {
            showRegionDialog()
        }

        binding.mFilterIcon.setDebouncedOnClickListener {
            toggleDisplayMode()
        }
        // The icon shows the mode a tap switches to: the grid icon while the list is linear.
        binding.mFilterIcon.setImageResource(
            if (AppSettings.roomDisplayMode == 1) {
                R.drawable.ic_icon_switch_display_grid
            } else {
                R.drawable.ic_icon_switch_display_linear
            }
        )
        setPopularDisplayMode()
        binding.mPageRefreshLayout.onRefresh {
            onRefreshPage(this)
        }

        receiveEvent<AppStateEvent> { CheckForeground(it) }

        receiveEvent<ImLoginEvent> {
            getRoomCate()
        }

        receiveEvent<RoomRefreshEvent> {
            binding.mPageRefreshLayout.refresh()
        }

        receiveEvent<RoomDisplayModeEvent> {
            binding.mFilterIcon.setImageResource(
                if (AppSettings.roomDisplayMode == 1) {
                    R.drawable.ic_icon_switch_display_grid
                } else {
                    R.drawable.ic_icon_switch_display_linear
                }
            )
            setPopularDisplayMode()
            binding.mPageRefreshLayout.refresh()
        }

        receiveEvent<UserFollowEvent> {
            // A follow change only alters the "-2" list, so other categories are not reloaded.
            if (cate?.cateId == "-2") {
                binding.mPageRefreshLayout.refresh()
            }
        }

        receiveEvent<RoomCateEvent> {
            getRoomCate()
        }

        receiveEvent<MessageEvent2> { AutoRefreshOnFirstPage(this@HomeLiveFragment)(this, it) }

    }

    override fun lazyLoadData() {
        // Categories reload once an hour, and only while the fragment is resumed; the timer ends
        // with the fragment's lifecycle.
        Interval(3600, TimeUnit.SECONDS).subscribe {
            onLazyLoadTick(this, it)
        }.life(this).onlyResumed(this).start()
        // The first data load waits for lazyLoadData rather than initView.
        binding.mPageRefreshLayout.showLoading()
    }

    /**
     * A new setup replaces the adapter and its models, so callers refresh afterwards to fill it.
     */
    internal fun setPopularDisplayMode() {
        if (AppSettings.roomDisplayMode == 1) {
            binding.mPopular.linear().setup {
                setupLinearPopular(this)
            }
        } else {
            binding.mPopular.grid(2).setup {
                setupGridPopular(this)
            }
        }
    }

    private fun setupLinearPopular(recyclerBinding: BindingAdapter) {
        recyclerBinding.addType<PopularRoomModel>(R.layout.item_home_live_popular_linear)
        regLinearPopularOnBindFun(recyclerBinding)
    }

    private fun regLinearPopularOnBindFun(viewBindingAdapter: BindingAdapter) {
        viewBindingAdapter.onBind {
            bindLinearPopularItem(this)
        }
    }

    private fun bindLinearPopularItem(holder: BindingAdapter.BindingViewHolder) {
        val room = holder.getModel<PopularRoomModel>()
        val t: ItemHomeLivePopularLinearBinding = holder.getBinding()
        t.run {
            mHomeLive.setData(room)
        }
    }

    private fun setupGridPopular(recyclerBinding: BindingAdapter) {
        recyclerBinding.addType<PopularRoomModel>(R.layout.item_home_live_popular)
        regGridPopularOnBindFun(recyclerBinding)
    }

    private fun regGridPopularOnBindFun(viewBindingAdapter: BindingAdapter) {
        viewBindingAdapter.onBind {
            bindPopularItem(this)
        }
    }

    private fun bindPopularItem(holder: BindingAdapter.BindingViewHolder) {
        val room = holder.getModel<PopularRoomModel>()
        val t: ItemHomeLivePopularBinding = holder.getBinding()
        t.run {
            mHomeLive.setData(room)
        }
    }

    private fun getBanner() {
        scopeNetLife {
            CarouselBannerLoader(this@HomeLiveFragment)(this)
        }
    }

    private fun getRoomByFollow() {
        binding.mPageRefreshLayout.scope {
            with(CategoryRoomsLoader) { loadRooms("-2") }
        }
    }

    private fun getPopularRoom() {
        binding.mPageRefreshLayout.scope {
            loadPopular(this@HomeLiveFragment)
        }
    }

    private fun getRoomByCate(cateId: String?) {
        binding.mPageRefreshLayout.scope {
            with(CategoryRoomsLoader) { loadRooms(cateId.orEmpty()) }
        }
    }

    private fun getRoomByPlatform() {
        scopeNetLife {
            LoadRecommendLambda(this@HomeLiveFragment)(this)
        }
    }

    private fun onCateClick(
        setup: BindingAdapter,
        holder: BindingAdapter.BindingViewHolder
    ) {
        // Both the old and the new position are rebound; bindFilterItem marks a row selected by
        // comparing it with cate, which is set below.
        val oldIndex = selectedIndex
        selectedIndex = holder.modelPosition
        setup.notifyItemChanged(oldIndex)
        setup.notifyItemChanged(holder.modelPosition)
        cate = holder.getModel<CateModel>()
        updateCate(cate)
        // showLoading starts a refresh, so onRefreshPage reruns with the new category.
        binding.mPageRefreshLayout.showLoading()
    }

    private fun onRefreshPage(page: PageRefreshLayout) {
        val cateId = cate?.cateId
        // The banner and the platform recommendations load only with page 1 of the "-1" (all)
        // category; loading later pages only adds popular rooms.
        if (page.index == 1 && cateId == "-1") {
            getBanner()
            getRoomByPlatform()
        }
        // "-1" is the all category seeded in initView, "-2" lists followed rooms, and any other id
        // is sent to the category loader unchanged.
        if (cateId == "-1") {
            getPopularRoom()
        } else if (cateId == "-2") {
            getRoomByFollow()
        } else {
            getRoomByCate(cateId)
        }
    }

    private fun onRoomClick(tag: BindingAdapter.BindingViewHolder) {
        val model = tag.getModel<PopularRoomModel>()
        val parent = model.roomId
        // A blank room id sends no entry event, so a tap on such a row does nothing.
        val roomId = if (parent.isBlank()) null else parent
        roomId?.let {
            sendEvent(RoomEntryInfo(it))
        }
    }

    private fun loadDataWithRegion(hd: CountryModel) {

        country = hd.code

        // A blank code means no region, so the global label is shown instead of a flag.
        if (country.isNotBlank()) {
            binding.mFilterTips.text =
                "".addSpan(
                    "image",
                    GlideImageSpan(binding.mFilterTips, hd.icon).setDrawableSize(24.dp)
                        .setMarginHorizontal(4.dp)
                ).addSpan(hd.title)
        } else {
            activity?.run {
                binding.mFilterTips.text =
                    "".addSpan(
                        "image",
                        CenterImageSpan(
                            this,
                            R.mipmap.ic_icon_global
                        ).setDrawableSize(24).setMarginHorizontal(4)
                    ).addSpan(StringUtils.getString(R.string.global))
            }
        }

        binding.mPageRefreshLayout.showLoading()
    }

    override fun onVisible() {
        super.onVisible()
        // The old timer is cancelled first, so showing the page again never leaves two timers
        // refreshing the list at once.
        interval?.cancel()
        interval = Interval(120, TimeUnit.SECONDS).subscribe {
            onVisibleTick(this, it)
        }.life(this).onlyResumed(this).start()
        // The listener is added on show and removed on hide, so it is never registered twice.
        binding.mPopular.addOnScrollListener(onScrollListener)
    }

    override fun onInvisible() {
        super.onInvisible()
        interval?.stop()
        interval = null
        binding.mPopular.removeOnScrollListener(onScrollListener)
    }

    private val onScrollListener = object : RecyclerView.OnScrollListener() {
        override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
            super.onScrolled(recyclerView, dx, dy)
        }
    }

    private fun onLazyLoadTick(timer: Interval, index: Long) {
        getRoomCate()
    }

    private fun toggleDisplayMode() {
        // Modes alternate between 1 (linear list) and 0 (two-column grid); the event also reaches
        // this fragment, which swaps the adapter and reloads.
        AppSettings.roomDisplayMode = if (AppSettings.roomDisplayMode == 1) 0 else 1
        sendEvent(RoomDisplayModeEvent())
    }

    internal fun getRoomCate() {
        scopeNetLife {
            CategoryLoader(this@HomeLiveFragment).load(this)
        }
    }

    private fun bindFilterItem(holder: BindingAdapter.BindingViewHolder) {
        val binding: ItemFilterNormalBinding = holder.getBinding()
        val model = holder.getModel<CateModel>()
        binding.mFilter.setTitle(model.name)
        binding.mFilter.selectedTab(model.cateId == cate?.cateId)
    }

    private fun showRegionDialog() {
        activity?.run {
            supportFragmentManager?.let {
                val dialog = RegionFilterDialog()
                // The dialog opens with the current region code preselected.
                dialog.code = country
                dialog.callback = { hd ->
                    // No region picked means the global list
                    var region = hd
                    if (region == null) {
                        region = CountryModel()
                        region.title = StringUtils.getString(R.string.global)
                    }
                    loadDataWithRegion(region)
                }
                dialog.showBottom(it)
            }
        }
    }

     fun updateCate(cate: CateModel?) {
        // With no category only the banner is hidden, and the filter row keeps its state.
        if (cate == null) {
            binding.mBanner.isVisible = false
            return
        }
        // The banner and the region filter appear only for the all category.
        if (cate.cateId == "-1") {
            binding.mBanner.isVisible = true
            binding.mFilterLayout.isVisible = true
        } else {
            binding.mBanner.isVisible = false
            binding.mFilterLayout.isVisible = false
        }
    }

    private fun onVisibleTick(timer: Interval, position: Long) {
        Logger.d("第${position}次执行视频定时刷新")
        // Interval counts ticks from 0, and tick 0 only logs; later ticks refresh the list, so
        // while the page stays visible and resumed it reloads at 120 s, 240 s, and so on.
        if (position == 0L) return
        binding.mPageRefreshLayout.refresh()
    }

    /**
     * The timer and scroll listener are also released here in case the fragment is destroyed while
     * still visible.
     */
    override fun onDestroy() {
        interval?.stop()
        interval = null
        binding.mPopular.removeOnScrollListener(onScrollListener)
        super.onDestroy()
    }

    private fun bindRecommendRoom(holder: BindingAdapter.BindingViewHolder) {
        val room = holder.getModel<PopularRoomModel>()
        val binding: ItemRecommendRoomBinding = holder.getBinding()
        binding.mImage.loadImage(room.user?.headimgurl)
        binding.mTitle.text = room.user?.nickname
    }

    companion object {
        fun getInstance(): HomeLiveFragment = FragmentFactory5.instance
    }

}
