/*
 * Shows a vertically paged feed of recommended short videos, with one shared player that moves to
 * whichever page is selected. loadData fills the adapter from the recommend endpoint. openLive
 * then points the fragment's view fields at the selected item's views, hands that item's video
 * view to the player controller and, when bullet comments are on, schedules fetched comments onto
 * that item's danmaku layer. Player callbacks in PlayerEventListener drive the seek bar, time
 * label, loading view and danmaku layer. Viewing reports travel as ShortVideoEvent through the
 * event channel, and the receiver set up in initView posts them to the server.
 */
package com.calmedor.live.modules.main.ui.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import app.event3.ToastEvent
import com.blankj.utilcode.util.StringUtils
import com.blankj.utilcode.util.ToastUtils
import com.drake.channel.receiveEvent
import com.drake.channel.sendEvent
import com.drake.net.Get
import com.drake.net.Post
import com.drake.net.scope.NetCoroutineScope
import com.drake.net.time.Interval
import com.drake.net.utils.scopeDialog
import com.drake.net.utils.scopeNetLife
import com.jaygoo.widget.OnRangeChangedListener
import com.jaygoo.widget.RangeSeekBar
import com.tencent.rtmp.ui.TXCloudVideoView
import com.calmedor.live.R
import com.calmedor.live.base.constants.AppSettings
import com.calmedor.live.base.ui.BaseLazyFragment
import com.calmedor.live.base.utils.setDebouncedOnClickListener
import com.calmedor.live.dialog.showBottom
import com.calmedor.live.modules.dynamic.dialog.CommentDialog
import com.calmedor.live.modules.main.widget.PiuDanmakuLayout
import com.calmedor.live.modules.shortvideo.adapter.RecommendVideoAdapter
import com.calmedor.live.modules.shortvideo.utils.VodPlayerController
import com.calmedor.live.utils.Logger
import com.calmedor.live.utils.ImManager
import com.calmedor.live.widget.PiuLoading
import app.ui.binding.StarSquareBinding
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import playbackevents.RefreshEvent
import shortvideo.ShortVideoEvent
import app.event.MessageEvent2
import app.video.model.VideoModel
import app.video.model.Comment
import java.util.concurrent.TimeUnit

/**
 * 短视频推荐页面
 *
 * 职责：管理 ViewPager2 滑动、视频播放器生命周期、评论弹窗与弹幕展示
 */
class ShortVideoFragment : BaseLazyFragment() {
    lateinit var binding: StarSquareBinding

    /**
     * Single player controller shared by every page; created in initView, so it must not be
     * touched before that runs.
     */
    internal lateinit var vod: VodPlayerController

    /**
     * These item views are reassigned by openLive to the selected page's views, so every later
     * call acts on the current page only.
     */
    private var mLoading: PiuLoading? = null
    internal var mPlayIcon: AppCompatImageView? = null
    private var mSeekBar: RangeSeekBar? = null
    internal var mTimeTips: AppCompatTextView? = null
    private var mPiuDanmakuLayout: PiuDanmakuLayout? = null
    internal lateinit var adapter: RecommendVideoAdapter

    private var mVideoView: TXCloudVideoView? = null
    /**
     * Set on creation and cleared on the first onVisible, so only later visibility changes resume
     * playback.
     */
    private var isFrist = true
    /**
     * Held so openLive can cancel pending danmaku launches from the previous video before binding
     * a new one.
     */
    private var commentScope: NetCoroutineScope? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = StarSquareBinding.inflate(inflater,container,false)
        return binding.root
    }

    // Page changes open the item and preload the next page near the end.
    private val videoPageChangeCallback = VideoPageChangeCallback(this)

    private val onPageChangeCallback = object : ViewPager2.OnPageChangeCallback() {
        /**
         * 页面切换事件
         * @param position 新页面索引
         */
        override fun onPageSelected(position: Int) {
            openLive(position)
        }
    }

    /**
     * 处理评论按钮点击，仅登录用户可提交评论
     */
    private fun checkLoginForComment() {
        ImManager.checkToken {
            // Runs only if checkToken lets the callback through.
            openCommentForCurrentItem()
        }
    }

    /**
     * 打开当前页对应视频的评论输入框
     */
    private fun openCommentForCurrentItem() {
        val currentItem = binding.mViewPager2.currentItem
        // getOrNull returns null when the list is missing or the index is past its end, so no
        // dialog opens in those cases.
        val model = adapter.models?.getOrNull(currentItem)
        if (model is VideoModel) {
            openShortVideoCommentDialog(model)
        }
    }

    private var interval: Interval? = null
    /**
     * 根据视频 ID 创建视频计时
     * @param videoId 视频唯一标识
     */
    private fun createInterval(videoId: Long) {
        // Cancelling first keeps only one countdown alive, so swiping quickly never reports an
        // earlier video.
        interval?.cancel()
        // Counts from 5 down to 0 once per second; finish fires after about five seconds and sends
        // a type 11 report. onInvisible and onDestroy cancel it, so leaving the page earlier sends
        // no report.
        interval = Interval(0L,1L,TimeUnit.SECONDS,5L)
            .finish {
                sendEvent(ShortVideoEvent(11,videoId))
            }
        interval?.start()
    }

    /**
     * 加载视频评论数据
     * @param model 视频模型对象
     */
    private fun loadComments(model: VideoModel) {
        // The scope is stored so that openLive can cancel it, which also stops the child launches
        // that have not yet shown their comment.
        commentScope = scopeNetLife {
            Get<List<Comment>>(Api.randomget) {
                param("videoId", model.id)
                param("num", 20)
            }.await()?.forEachIndexed { index, info ->
                launch {
                    // Each comment waits its index times its own random value from 500 to 3000 ms.
                    // For example, index 3 with a roll of 1000 waits 3000 ms, while index 0 shows
                    // at once.
                    delay((index * (500L..3000L).random()))
                    mPiuDanmakuLayout?.addDanmaku(info.text)
                }
            }
        }
    }

    /**
     * 加载短视频数据
     * @param replace 是否替换现有数据
     */
    internal fun loadData(replace: Boolean ? = false) {
        scopeDialog {
            Get<List<VideoModel>>(Api.recommend) {
                param("size","20")
            }.await()?.let {
                // Setting null before the new list replaces the contents wholesale whether or not
                // replace is true.
                adapter.models = null
                adapter.models = it
            }
        }
    }

    /**
     * 播放指定位置的短视频
     * @param position 播放的单元格
     */
    internal fun openLive(position: Int) {
        // Stopping the player and cancelling comment loading first means nothing from the previous
        // page keeps playing or adding danmaku.
        vod.vodStop()
        commentScope?.cancel()
        commentScope = null

     // The index counts only VideoModel entries and is matched against RecyclerView layout
     // positions. Holders that are not bound return null and are skipped.
     adapter.models?.filterIsInstance<VideoModel>()?.forEachIndexed { index, videoModel ->
         adapter.rv?.findViewHolderForLayoutPosition(index)?.let { dtf: RecyclerView.ViewHolder ->
             if (position == index ){
                 // Type 1 is reported as soon as a page opens; type 11 follows from the countdown.
                 sendEvent(ShortVideoEvent(1,videoModel.id))
                 createInterval(videoModel.id)
                 mPiuDanmakuLayout = dtf.itemView.findViewById(R.id.mPiuDanmakuLayout)
                 mVideoView = dtf.itemView.findViewById(R.id.mVideoView)
                 mPlayIcon = dtf.itemView.findViewById(R.id.mPlayIcon)
                 mSeekBar = dtf.itemView.findViewById(R.id.mSeekBar)
                 mTimeTips = dtf.itemView.findViewById(R.id.mTimeTips)
                 mLoading = dtf.itemView.findViewById(R.id.mLoading)

                 // 设置视频点击播放/暂停
                 mVideoView?.setDebouncedOnClickListener { togglePlayback() }
                 // 设置 SeekBar 拖动监听（拖动结束后自动播放）
                 mSeekBar?.setOnRangeChangedListener(SeekBarChangeListener())
                 // 初始化播放进度
                 mSeekBar?.setProgress(0F)
                 mVideoView?.let {
                     // 设置视频源
                     vod.setVideoView(it)
                     vod.setSource(videoModel.videoSource)
                 }
                 // 如果开启了弹幕功能，加载评论数据
                 if (AppSettings.isShowBulletScreen) {
                     loadComments(videoModel)
                 }
             }else{
                 // Bound pages other than the selected one have their video views destroyed.
                 dtf.itemView.findViewById<TXCloudVideoView>(R.id.mVideoView).onDestroy()
             }
         }
     }

    }

    /**
     * 上报短视频事件
     * @param videoId 视频ID
     * @param type 事件类型
     */
    internal fun postShortVideoEvent(videoId: Long, type: Int) {
        // Zero and negative types are dropped here, so any event with such a type never reaches
        // the server.
        if (type <= 0) {
            return
        }
        scopeNetLife {
            Post<Any>(Api.shortvideoupdated) {
                param("videoId",videoId)
                // realTime is always posted as 0 for these reports.
                param("realTime", 0)
                param("type", type)
            }.await()
        }
    }

    /**
     * 处理播放器事件监听
     */
    private inner class PlayerEventListener(
        private val binding: StarSquareBinding,
    ) : VodPlayerListener() {

        /**
         * 播放准备完成事件
         */
        override fun onPrepared() {
            // Playback starts automatically as soon as a source is ready.
            vod.vodResume()
        }

        /**
         * 播放开始事件
         */
        override fun onStart() {
            mPlayIcon?.visibility = View.GONE
        }

        /**
         * 播放进度更新事件
         * @param current 当前播放时间（秒）
         * @param duration 总时长（秒）
         */
        override fun onProgress(current: Int, duration: Int) {
            if (duration <= 0) {
                return
            }
            // The seek bar works on a 0 to 1000 scale. For example, current 30 of duration 120
            // gives a ratio of 0.25 and a progress of 250.
            val ratio = current.toFloat() / duration
            mSeekBar?.setProgress(ratio * 1000)
            mTimeTips?.text =
                "${formatTime(current)} / ${formatTime(duration)}"
        }

        /**
         * 播放错误事件
         */
        override fun onError() {
            ToastUtils.showShort("播放失败,请重试")
        }

        /**
         * 播放缓冲事件
         */
        override fun onBuffering() {
            mLoading?.show()
        }

        /**
         * 播放缓冲结束事件
         */
        override fun onBufferEnd() {
            mLoading?.hide()
        }

        /**
         * 播放结束事件
         */
        override fun onComplete() {
            // Rewinds both the player and the danmaku layer to the start.
            vod.seek(0F)
            mPiuDanmakuLayout?.seekTo(0)
            // The play-finished report goes out for the video on the current pager page.
            (adapter.models?.getOrNull(binding.mViewPager2.currentItem) as? VideoModel)?.let { sendEvent(ShortVideoEvent(2, it.id)) }
        }

        /**
         * Keeps the danmaku layer in step with player seeks, pauses and resumes.
         */
        override fun seekTo(seconds: Long) { mPiuDanmakuLayout?.seekTo(seconds) }

        override fun pause() { mPiuDanmakuLayout?.pause() }

        override fun resume() { mPiuDanmakuLayout?.resume() }

        /**
         * 将秒数格式化为 分:秒
         */
        private fun formatTime(seconds: Int): String =
            "%02d:%02d".format(seconds / 60, seconds % 60)
    }

    override fun initView(): Unit = with(binding){
        // 初始化视频播放器
        vod = VodPlayerController()
        activity?.let {
            // 初始化播放器并设置事件监听
            vod.initVod(it)
            // The listener is attached only when the fragment has an activity; otherwise the
            // player gets no callbacks.
            vod.listener = PlayerEventListener(this)
        }

        // 设置 ViewPager2 垂直滑动
        mViewPager2.orientation = ViewPager2.ORIENTATION_VERTICAL
        adapter = RecommendVideoAdapter()
        mViewPager2.adapter = adapter

        // 初始化弹幕开关状态
        mSwitch.setImageResource(
            if (AppSettings.isShowBulletScreen){
                R.drawable.ic_icon_barrage_open
            }else{
                R.drawable.ic_icon_barrage_close
            }
        )
        // 设置弹幕开关点击事件
        mSwitch.setDebouncedOnClickListener {
            toggleBulletScreen(this)
        }

        // 评论按钮仅登录状态可提交评论
        mComment.setDebouncedOnClickListener {
            checkLoginForComment()
        }

        // 页面销毁前持续接收短视频事件并上报
        receiveEvent<ShortVideoEvent> {
            // Turns every ShortVideoEvent sent from this fragment or elsewhere into a server
            // report.
            postShortVideoEvent(it.shortVideoId, it.type)
        }
        // 收到刷新事件后重新加载数据
        receiveEvent<RefreshEvent> {
            loadData(true)
        }
        // MessageEvent2 handling is delegated to SecondEventCollector, given this fragment and the
        // event.
        receiveEvent<MessageEvent2> { SecondEventCollector(this@ShortVideoFragment)(this, it) }
    }

    /**
     * 切换弹幕显示状态
     * @param zb 视频布局绑定对象
     */
    private fun toggleBulletScreen(zb: StarSquareBinding) {
        // The icon and the danmaku visibility both follow the new value, which is the inverse of
        // preState.
        val preState = AppSettings.isShowBulletScreen
        AppSettings.isShowBulletScreen = !preState
        zb.mSwitch.setImageResource(
            if (!preState){
                R.drawable.ic_icon_barrage_open
            }else{
                R.drawable.ic_icon_barrage_close
            }
        )
        if (!preState){
            mPiuDanmakuLayout?.show()
        }else{
            mPiuDanmakuLayout?.hide()
        }
    }

    override fun lazyLoadData() {
        loadData()
    }

    /**
     * 打开短视频评论输入框
     */
    private fun openShortVideoCommentDialog(model: VideoModel) {
        val videoId = model.id
        // Ids of zero or below show a toast and open no dialog.
        if (videoId <= 0L) {
            sendEvent(ToastEvent(R.string.missing_parameters))
            return
        }

        // Returns silently when the fragment is detached.
        val fragmentActivity = activity ?: return
        val fragmentManager = fragmentActivity.supportFragmentManager
        val commentDialog = CommentDialog()
        commentDialog.showEmoji = false
        commentDialog.hint = StringUtils.getString(R.string.comment_tips)
        commentDialog.callback = { comment, dialog ->
            submitComment(dialog,comment,videoId)
        }
        commentDialog.showBottom(fragmentManager)
    }

    /**
     * 提交评论到服务器
     */
    private fun submitComment(
        dialog: CommentDialog,
        comment: String,
        videoId: Long
    ) {
        val currentItem = binding.mViewPager2.currentItem
        // Nothing is sent if the current page's holder is not bound.
        adapter.rv?.findViewHolderForLayoutPosition(currentItem)?.let { dtf: RecyclerView.ViewHolder ->
            val currentSeconds = mSeekBar?.leftSeekBar?.progress?.div(1000)?.times(vod.getTotalDuration() / 1000)?.toLong()
            sendComment(
                videoId = videoId,
                comment = comment,
                seconds = currentSeconds ?: 0L
            ) { realTime ->
                dialog.dismissSafe()
                // 短视频评论成功后立即添加到弹幕层
                mPiuDanmakuLayout?.addDanmaku(comment,realTime)
            }
        }
    }

    /**
     * 评论接口请求
     * @param videoId 视频ID
     * @param comment 评论内容
     * @param seconds 当前播放时间（秒）
     * @param callback 评论成功回调，用于后续UI更新
     */
    private fun sendComment(
        videoId: Long,
        comment: String = "",
        seconds: Long,
        callback: ((realTime: Long) -> Unit)? = null
    ) {
        // Both checks run before any request; a failing check shows a toast and the callback never
        // fires.
        if (videoId <= 0) {
            sendEvent(ToastEvent(R.string.missing_parameters))
            return
        }
        if (comment.isBlank()) {
            sendEvent(ToastEvent(R.string.please_enter_your_comment))
            return
        }
        scopeDialog {
            // The request carries only the id and the text. seconds is passed only to the
            // callback, which places the new danmaku at that point.
            Post<Any>(Api.addComment) {
                param("videoId", videoId)
                param("commentContent", comment)
            }.await()
            // Runs only after await succeeds, so a failed post leaves the dialog open and adds no
            // danmaku.
            callback?.invoke(seconds)
        }
    }

    override fun onVisible() {
        super.onVisible()
        Logger.d("视图可见", "短视频推荐")
        vod.isVisible = true
        // Registered on every visible and unregistered in onInvisible, so the two always come in
        // pairs.
        binding.mViewPager2.registerOnPageChangeCallback(videoPageChangeCallback)
        if (isFrist) {
            isFrist = false
            return
        }
        // A pause the user chose by tapping survives switching away and back; only other pauses
        // resume.
        if (vod.isTouchPause.not()) {
            vod.vodResume()
        }
    }

    override fun onInvisible() {
        super.onInvisible()
        binding.mViewPager2.unregisterOnPageChangeCallback(videoPageChangeCallback)
        Logger.d("视图不可见", "短视频推荐")
        vod.isVisible = false
        // Cancelling the countdown here suppresses the type 11 report for a video left early.
        vod.vodPause()
        interval?.cancel()
    }

    private fun vodDestroy() {
        // Walks every model, not only VideoModel entries, and releases whatever holders are
        // currently bound.
        adapter.models?.forEachIndexed { index, videoModel ->
            adapter.rv?.findViewHolderForLayoutPosition(index)?.let { dtf: RecyclerView.ViewHolder ->
                dtf.itemView.findViewById<PiuDanmakuLayout>(R.id.mPiuDanmakuLayout)?.release()
                dtf.itemView.findViewById<TXCloudVideoView>(R.id.mVideoView)?.onDestroy()
            }
        }
    }

    override fun onDestroy() {
        // Timers and the player are shut down before the item views they use are released, and
        // only then does the base class tear down.
        interval?.cancel()
        vod.destroy()
        vodDestroy()
        super.onDestroy()
    }


    /**
     * SeekBar 拖动监听器
     * 拖动结束后跳转到对应进度并继续播放
     */
    private inner class SeekBarChangeListener : OnRangeChangedListener {
        override fun onRangeChanged(
            view: RangeSeekBar?,
            leftValue: Float,
            rightValue: Float,
            isFromUser: Boolean
        ) {
        }

        override fun onStartTrackingTouch(view: RangeSeekBar?, isLeft: Boolean) {
        }

        /**
         * Seeks to progress/1000 of getTotalDuration(). For example, 250 with a total of 120 seeks
         * to 30. It also clears the touch pause so onVisible will resume again.
         */
        override fun onStopTrackingTouch(view: RangeSeekBar?, isLeft: Boolean) {
            val left = view?.leftSeekBar?.progress ?: 0f
            vod.isTouchPause = false
            vod.seek(left / 1000f * vod.getTotalDuration())
        }
    }

    /**
     * 切换播放/暂停状态
     */
    private fun togglePlayback() {
        // Taps do nothing until the player reports it is prepared.
        if (vod.isPrepared.not()) return
        if (vod.isPlaying()) {
            // 当前正在播放，执行暂停
            mPlayIcon?.visibility = View.VISIBLE
            // Marks this as a user pause so onVisible and visibility changes will not resume over
            // it.
            vod.isTouchPause = true
            vod.vodPause()
        } else {
            // 当前已暂停，执行播放
            mPlayIcon?.visibility = View.GONE
            vod.isTouchPause = false
            vod.vodResume()
        }
    }

    companion object {
        const val TAG = "短视频推荐"
        fun getInstance(): ShortVideoFragment = FragmentFactory.getInstance()
    }
}
