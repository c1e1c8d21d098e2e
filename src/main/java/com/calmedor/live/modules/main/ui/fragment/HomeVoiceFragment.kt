/*
 * Shows the voice-chat home tab: a top recommend strip, a popular room list that switches between
 * a linear list and a two-column grid, a region filter and a match entry. Pull-to-refresh drives
 * loading. On the first page it fetches platform recommendations through getRoomByPlatform, and on
 * every page it runs loadData; both read the shared country field. Event-bus messages edit single
 * rows of the popular list, flip its display mode or trigger a refresh. While the tab is visible,
 * an Interval refreshes the page every two minutes; the scroll listener pauses it during scrolling
 * and records lastMills, which RefreshRoomListEvent uses to skip refreshes for five minutes after
 * a scroll stops.
 */
package com.calmedor.live.modules.main.ui.fragment

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.StringUtils
import com.blankj.utilcode.util.TimeUtils
import com.drake.brv.utils.bindingAdapter
import com.drake.brv.utils.linear
import com.drake.brv.utils.models
import com.drake.brv.utils.mutable
import com.drake.brv.utils.setup
import com.drake.channel.receiveEvent
import app.event3.AppStateEvent
import app.event.MessageEvent2
import com.drake.channel.sendEvent
import com.drake.net.time.Interval
import com.drake.net.utils.scope
import com.drake.net.utils.scopeNetLife
import com.drake.spannable.span.CenterImageSpan
import com.drake.spannable.span.GlideImageSpan
import com.calmedor.live.R
import com.drake.net.Post
import com.calmedor.live.base.constants.AppSettings
import com.calmedor.live.base.ui.BaseLazyFragment
import com.calmedor.live.base.utils.dp
import com.calmedor.live.base.utils.setDebouncedOnClickListener
import app.ui.binding.FragmentRoomVoiceBinding
import app.ui.binding.ItemHomeVoiceBannerBinding
import app.ui.binding.HomeVoicePopularItemBinding2
import app.ui.binding.ItemHomeVoicePopularLinearBinding
import app.ui.binding.ItemHomeVoiceRecommendBinding
import app.ui.binding.ItemHomeVoiceRecommendOtherBinding
import com.calmedor.live.dialog.showBottom
import com.calmedor.live.modules.live.utils.LiveType
import com.calmedor.live.modules.main.adapter.BannerImageAdapter
import com.calmedor.live.modules.main.dialog.RegionFilterDialog
import com.calmedor.live.modules.room.ui.activity.RoomMatchActivity
import com.calmedor.live.utils.ImManager
import com.calmedor.live.utils.Logger
import com.youth.banner.indicator.CircleIndicator
import app.chat.model2.PopularRoomModel
import event.RefreshRoomListEvent
import event.RemoveRoomEvent
import event.RoomDisplayModeChangeEvent
import event.StartRefreshEvent
import event.UpdatePopularEvent
import app.model.CountryModel
import com.drake.spannable.addSpan
import java.util.concurrent.TimeUnit

class HomeVoiceFragment : BaseLazyFragment() {

    companion object {
        fun getInstance(): HomeVoiceFragment = FragmentFactory3.getInstance()
    }

    /**
     * Assigned in onCreateView; every other method reads it, so none of them may run before
     * onCreateView.
     */
    lateinit var binding: FragmentRoomVoiceBinding

    /**
     * The running refresh timer; null while the tab is invisible and after destroy, which is why
     * every call on it uses a safe call.
     */
    internal var interval: Interval? = null


    /**
     * Time in ms when the popular list last came to rest after scrolling; 0 means no scroll has
     * ended yet, and then RefreshRoomListEvent always goes through.
     */
    internal var lastMills = 0L

    // 滑动时暂停定时刷新
    private val onScrollListener = object : RecyclerView.OnScrollListener() {
        // Any state other than idle (dragging or settling) pauses the timer; reaching idle stamps
        // lastMills and resumes it, so a scroll that ends at time T blocks RefreshRoomListEvent
        // until T + 300000 ms.
        override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
            // ScrollStateListener stops the timer and hides mLiveText while the list is dragged, and
            // starts and shows them again once it is idle.
            ScrollStateListener(this@HomeVoiceFragment).onScrollStateChanged(recyclerView, newState)
            if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                lastMills = TimeUtils.getNowMills()
                interval?.resume()
            } else {
                interval?.pause()
            }
        }
    }

    /**
     * Region code picked in the filter dialog; blank means global, in which case the recommend
     * request leaves out the country parameter and the global label is shown.
     */
    internal var country = ""

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentRoomVoiceBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun initView() {
        binding.run {
            // The global label is built only while an activity is attached, since CenterImageSpan
            // needs it as context; loadDataWithRegion restores the same label for a blank code.
            activity?.let { activity ->

                mFilterTips.text = ""
                    .addSpan("image", CenterImageSpan(activity, R.mipmap.ic_icon_global).setDrawableSize(24).setMarginHorizontal(4))
                    .addSpan(StringUtils.getString(R.string.global))
            }

            mFilterCournty.setDebouncedOnClickListener { showRegionDialog() }

            mFilterIcon.setDebouncedOnClickListener {
                // Toggles between 1 and 0, and any stored value other than 1 becomes 1. The icon
                // and layout are not changed here but by the RoomDisplayModeChangeEvent handler
                // below, which receives the event sent next.
                AppSettings.roomDisplayMode = if (AppSettings.roomDisplayMode == 1) {
                    0
                } else {
                    1
                }
                sendEvent(RoomDisplayModeChangeEvent())
            }
            // Mode 1 (linear list) shows the grid icon and any other mode the linear icon; the
            // event handler below repeats the same rule.
            mFilterIcon.setImageResource(if (AppSettings.roomDisplayMode == 1) R.drawable.ic_icon_switch_display_grid else R.drawable.ic_icon_switch_display_linear)

            // 配对
            mLiveLayout.setDebouncedOnClickListener {
                // The match screen opens only inside the checkToken callback, with the voice live
                // type passed as the attr extra.
                ImManager.checkToken {
                    val intent = Intent(context, RoomMatchActivity::class.java)
                    intent.putExtra("attr", LiveType.VOICE.value)
                    ActivityUtils.startActivity(intent)
                }
            }

            // Rows are told apart by model class: a bare PopularRoomModel gets the single large
            // card, a RecommendRoomModel the two-room card filled from its top and bottom, three
            // per half.
            mRecommend.setup {
                addType<PopularRoomModel>(R.layout.item_home_voice_recommend)
                addType<RecommendRoomModel>(R.layout.item_home_voice_recommend_other)

                onBind {
                    when (itemViewType) {
                        R.layout.item_home_voice_recommend -> {
                            val model = getModel<PopularRoomModel>()
                            val binding = getBinding<ItemHomeVoiceRecommendBinding>()
                            binding.mTop1.setData(model)
                        }

                        R.layout.item_home_voice_recommend_other -> {
                            val model = getModel<RecommendRoomModel>()
                            val binding = getBinding<ItemHomeVoiceRecommendOtherBinding>()
                            binding.mTop.setData(model.top, 3)
                            binding.mBottom.setData(model.bottom, 3)
                        }
                    }
                }
            }

            // 设置显示样式
            setPopularDisplayMode()

            mPageRefreshLayout.onRefresh {
                // Index 1 is the first page, so the recommend strip is fetched again only on a
                // full refresh, not when loading more; the popular feed loads for every page.
                if (mPageRefreshLayout.index == 1) {
                    getRoomByPlatform()
                }
                loadData()
            }

            receiveEvent<AppStateEvent> { ForegroundRefreshAction(this@HomeVoiceFragment)(this, it) }

            receiveEvent<StartRefreshEvent> {
                mPageRefreshLayout.showLoading()
            }

            receiveEvent<RemoveRoomEvent> {
                // Only PopularRoomModel rows are matched, so banner rows are skipped; only the
                // first row with that roomId is removed, and an unknown id leaves the list
                // unchanged.
                val index = mPopular.mutable.indexOfFirst { any -> any is PopularRoomModel && any.roomId == it.roomId }
                if (index != -1) {
                    mPopular.mutable.removeAt(index)
                    mPopular.bindingAdapter.notifyItemRemoved(index)
                }
            }

            // setPopularDisplayMode installs a new adapter, so showLoading follows to fill it
            // again in the new layout.
            receiveEvent<RoomDisplayModeChangeEvent> {
                mFilterIcon.setImageResource(if (AppSettings.roomDisplayMode == 1) R.drawable.ic_icon_switch_display_grid else R.drawable.ic_icon_switch_display_linear)
                setPopularDisplayMode()
                mPageRefreshLayout.showLoading()
            }

            receiveEvent<UpdatePopularEvent> {
                // Replaces the matching row in place and redraws only that position; a room not in
                // the list is ignored.
                val index = mPopular.mutable.indexOfFirst { any -> any is PopularRoomModel && any.roomId == it.room.roomId }
                if (index != -1) {
                    mPopular.mutable[index] = it.room
                    mPopular.bindingAdapter.notifyItemChanged(index)
                }
            }

            receiveEvent<MessageEvent2> { AutoRefreshOnFirstPositionLambda(this@HomeVoiceFragment)(this, it) }

            receiveEvent<RefreshRoomListEvent> {
                // 刚停止滑动时不刷新
                if (lastMills != 0L && TimeUtils.getNowMills() - lastMills < 5 * 60 * 1000) {
                    return@receiveEvent
                }
                mPageRefreshLayout.refresh()
            }
        }
    }


    /**
     * Only the loading state is shown here; the fetching itself goes through the onRefresh handler
     * set in initView.
     */
    override fun lazyLoadData() {
        binding.mPageRefreshLayout.showLoading()
    }

    /**
     * The dialog opens on the current country code; a null pick from its callback becomes a
     * CountryModel titled global before loadDataWithRegion runs.
     */
    private fun showRegionDialog() {
        activity?.let {
            val dialog = RegionFilterDialog().also { dialog ->
                dialog.code = country
                dialog.callback = { region ->
                    val model = region ?: CountryModel().also { model -> model.title = StringUtils.getString(R.string.global) }
                    loadDataWithRegion(model)
                }
            }
            dialog.showBottom(it.supportFragmentManager)
        }
    }

    /**
     * country is updated before showLoading, so the later requests from getRoomByPlatform and
     * loadData read the new code.
     */
    private fun loadDataWithRegion(region: CountryModel) {
        country = region.code
        // A non-blank code shows the region's own icon, loaded through GlideImageSpan, next to its
        // title.
        if (country.isNotBlank()) {
            binding.mFilterTips.text = "".addSpan("image", GlideImageSpan(binding.mFilterTips, region.icon).setDrawableSize(24.dp).setMarginHorizontal(4.dp)).addSpan(region.title)
        } else {
            activity?.let { activity ->
                binding.mFilterTips.text = ""
                    .addSpan("image", CenterImageSpan(activity, R.mipmap.ic_icon_global).setDrawableSize(24).setMarginHorizontal(4))
                    .addSpan(StringUtils.getString(R.string.global))
            }
        }
        binding.mPageRefreshLayout.showLoading()
    }

    private fun getRoomByPlatform() {
        scopeNetLife {
            // A null body becomes an empty list through orEmpty; the country parameter is sent
            // only when a region is chosen.
            val rooms = Post<List<PopularRoomModel>?>("/home/platform_recommend") {
                param("cate_attr", "chat")
                if (country.isNotBlank()) param("country", country)
            }.await().orEmpty()

            // 第一个房间单独展示，其余两两一组
            val list: MutableList<Any> = mutableListOf()
            // Room 0 stands alone, then rooms 1–2 and 3–4 form pairs. getOrNull fills missing
            // slots with null, so 3 rooms give [room0, (room1, room2), (null, null)] and an empty
            // reply gives two all-null pairs; rooms past index 4 are not shown.
            rooms.getOrNull(0)?.let { list.add(it) }
            list.add(RecommendRoomModel(rooms.getOrNull(1), rooms.getOrNull(2)))
            list.add(RecommendRoomModel(rooms.getOrNull(3), rooms.getOrNull(4)))

            // Assigning models replaces the whole strip at once.
            binding.mRecommend.models = list
        }
    }

    private fun loadData() {
        binding.run {
            mPageRefreshLayout.scope {
                HomeFeedLoader(this@HomeVoiceFragment).load(this)
            }
        }
    }

    /**
     * Installs a layout manager and a fresh adapter for mPopular according to roomDisplayMode.
     * Both branches register the same banner type and differ only in the room item layout and the
     * manager. Runs once from initView and again on every mode change.
     */
    private fun setPopularDisplayMode() {
        binding.run {
            if (AppSettings.roomDisplayMode == 1) {
                mPopular.linear().setup {
                    addType<PopularRoomModel>(R.layout.item_home_voice_popular_linear)
                    addType<PopularBanner>(R.layout.item_home_voice_banner)

                    // onCreate runs once per new banner view holder, so looping, indicator and
                    // adapter are configured there, while onBind only swaps in the banner data.
                    onCreate {
                        when (itemViewType) {
                            R.layout.item_home_voice_banner -> {
                                getBinding<ItemHomeVoiceBannerBinding>().mBanner.run {
                                    // 绑定Fragment的生命周期
                                    addBannerLifecycleObserver(this@HomeVoiceFragment)

                                    isAutoLoop(true)
                                    // Pages advance every 5000 ms.
                                    setLoopTime(5000)
                                    setIndicator(CircleIndicator(this@onCreate.context))
                                    setAdapter(BannerImageAdapter(activity))

                                    // 防止滑动点击穿透
                                    setIntercept(true)
                                }
                            }
                        }
                    }

                    onBind {
                        when (itemViewType) {
                            R.layout.item_home_voice_popular_linear -> {
                                val model = getModel<PopularRoomModel>()
                                val binding = getBinding<ItemHomeVoicePopularLinearBinding>()
                                binding.mHomeChat.setData(model)
                            }

                            R.layout.item_home_voice_banner -> {
                                val model = getModel<PopularBanner>()
                                getBinding<ItemHomeVoiceBannerBinding>().mBanner.setDatas(model.data)
                            }
                        }
                    }
                }
            } else {
                // Any mode other than 1 uses two columns; span sizes come from GameSpanSizeLookup,
                // which is handed the binding.
                mPopular.layoutManager = GridLayoutManager(activity, 2).apply {
                    spanSizeLookup = GameSpanSizeLookup(binding)
                }
                mPopular.setup {
                    addType<PopularRoomModel>(R.layout.item_home_voice_popular)
                    addType<PopularBanner>(R.layout.item_home_voice_banner)

                    onCreate {
                        when (itemViewType) {
                            R.layout.item_home_voice_banner -> {
                                getBinding<ItemHomeVoiceBannerBinding>().mBanner.run {
                                    // 绑定Fragment的生命周期
                                    addBannerLifecycleObserver(this@HomeVoiceFragment)

                                    isAutoLoop(true)
                                    setLoopTime(5000)
                                    setIndicator(CircleIndicator(this@onCreate.context))
                                    setAdapter(BannerImageAdapter(activity))

                                    // 防止滑动点击穿透
                                    setIntercept(true)
                                }
                            }
                        }
                    }

                    onBind {
                        when (itemViewType) {
                            R.layout.item_home_voice_popular -> {
                                val model = getModel<PopularRoomModel>()
                                val binding = getBinding<HomeVoicePopularItemBinding2>()
                                binding.mHomeChat.setData(model)
                            }

                            R.layout.item_home_voice_banner -> {
                                val model = getModel<PopularBanner>()
                                getBinding<ItemHomeVoiceBannerBinding>().mBanner.setDatas(model.data)
                            }
                        }
                    }
                }
            }
        }
    }


    override fun onVisible() {
        super.onVisible()

        // 定时刷新
        interval?.cancel()
        // Any earlier timer is cancelled first, so only one runs. Ticks come every 120 seconds;
        // tick 0 is skipped, so the first refresh falls one period after it. life and onlyResumed
        // tie the timer to this fragment's lifecycle.
        interval = Interval(2 * 60, TimeUnit.SECONDS).subscribe {
            Logger.d("第${it}次执行语聊定时刷新")
            if (it == 0L) return@subscribe
            binding.mPageRefreshLayout.refresh()
        }.life(this).onlyResumed(this).start()

        // Added on each onVisible and removed in onInvisible, giving one registration per visible
        // period.
        binding.mPopular.addOnScrollListener(onScrollListener)
    }

    override fun onInvisible() {
        super.onInvisible()
        // Stopping and nulling the timer means the next onVisible always builds a new one.
        interval?.stop()
        interval = null

        binding.mPopular.removeOnScrollListener(onScrollListener)
    }

    override fun onDestroy() {
        // Same cleanup as onInvisible, for a fragment destroyed while still visible.
        interval?.stop()
        interval = null

        binding.mPopular.removeOnScrollListener(onScrollListener)

        super.onDestroy()
    }
}
