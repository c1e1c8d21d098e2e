/*
 * Shows one video post and its actions: praise, collect, comment, follow, share and report. The
 * post id comes from the launching intent, with the "dynamicId" extra first and the id of the
 * serialized "data" model as the fallback. Without an id the screen closes at once and sends a
 * toast event. With an id it builds the views, reports a "click" event, starts a five-second
 * countdown and loads data. The view model holds the post and its counters and flags as observed
 * values, and the click handlers change them through network scopes. After each change they send
 * DynamicUpdateEvent with the updated model.
 */
package com.calmedor.live.modules.dynamic.ui.activity

import android.content.Intent
import android.os.Bundle
import android.text.method.LinkMovementMethod
import android.view.View
import androidx.activity.viewModels
import androidx.core.content.IntentCompat
import androidx.core.view.isGone
import androidx.core.view.isVisible
import com.blankj.utilcode.util.ActivityUtils
import com.drake.channel.receiveEvent
import com.drake.channel.sendEvent
import com.drake.net.time.Interval
import com.drake.net.utils.scopeDialog
import com.drake.net.utils.scopeNet
import com.drake.net.utils.scopeNetLife
import com.calmedor.live.R
import com.calmedor.live.base.constants.UserSession
import com.calmedor.live.base.ui.PiuActivity
import com.calmedor.live.base.utils.formatAsAmountWithSeparator
import com.calmedor.live.base.utils.setDebouncedOnClickListener
import com.calmedor.live.common.dialog.ShareDialog
import com.calmedor.live.dialog.showBottom
import com.calmedor.live.modules.dynamic.dialog.DynamicCommentDialog
import com.calmedor.live.modules.dynamic.dialog.ReportShareCallback
import com.calmedor.live.modules.dynamic.dialog.ReportShareDialog
import com.calmedor.live.modules.report.ui.activity.ReportActivity
import com.calmedor.live.modules.user.ui.activity.UserDetailsActivity
import com.calmedor.live.widget.xspan.MentionTextParser
import app.ui.binding.ActivityDynamicVideoBinding
import event.DynamicUpdateEvent
import app.events.UserFollowEvent
import kotlin.jvm.internal.Ref
import app.event3.ToastEvent
import app.comment.DynamicModel
import viewmodel.DynamicVideoViewModel
import java.util.concurrent.TimeUnit

/**
 * 动态视频信息
 */
class DynamicVideoActivity : PiuActivity() {

    /**
     * Set only when a post id exists, so onDestroy must check it before touching the video layout.
     */
    lateinit var binding: ActivityDynamicVideoBinding

    /**
     * Both loadData and postEvent check this id, so a blank id means nothing is loaded or
     * reported.
     */
    var dynamicId: String? = null

    /**
     * Kept so a new countdown or onDestroy can cancel the one still running.
     */
    private var interval: Interval? = null

    val vm: DynamicVideoViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        //上个页面传过来的数据
        val data = IntentCompat.getSerializableExtra(intent, "data", DynamicModel::class.java)
        // The explicit id extra wins; for example, an intent with only a model whose id is "42"
        // ends up with dynamicId "42".
        dynamicId = intent.getStringExtra("dynamicId")
        if (dynamicId.isNullOrBlank()) {
            dynamicId = data?.id
        }
        // The binding must be inflated before initView, initData and setDynamicInfo, since all of
        // them read it.
        if (!dynamicId.isNullOrBlank()) {
            binding = ActivityDynamicVideoBinding.inflate(layoutInflater)
            setContentView(binding.root)
            postEvent("click")
            createInterval()
            initView()
            initData()
            // A model passed by the caller is shown at once, before anything loadData brings in.
            data?.let {
                vm.setData(it)
                setDynamicInfo(it)
            }
        } else {
            finish()
            sendEvent(ToastEvent(R.string.lack_of_dynamic_data))
        }
    }

    override fun onDestroy() {
        interval?.cancel()
        // 缺少动态数据时页面未绑定视图就已关闭
        if (::binding.isInitialized) {
            binding.mPiuVodVideoLayout.destroy()
        }
        super.onDestroy()
    }

    override fun onPause() {
        super.onPause()
        binding.mPiuVodVideoLayout.vodPause()
    }

    /**
     * Stays true only until the first onResume after creation.
     */
    private var isFrist = true
    override fun onResume() {
        super.onResume()
        // The first resume, right after onCreate, leaves playback alone. Later resumes restart the
        // video unless the user paused it by touch, in which case it stays paused.
        if (isFrist) {
            isFrist = false
            return
        } else {
            if (binding.mPiuVodVideoLayout.isTouchPause) {
                return
            }
            binding.mPiuVodVideoLayout.vodResume()
        }
    }


    /**
     * 创建计时任务
     */
    private fun createInterval() {
        // Cancelling first keeps at most one countdown alive.
        interval?.cancel()
        // Counts from 5 down to 0 in one-second steps, so finish fires about five seconds after
        // start.
        interval = Interval(0, 1, TimeUnit.SECONDS, 5)
            .finish {
                //计时结束后上报 interested
                postEvent("interested")
            }.start()
    }

    /**
     * 加载数据
     */
    private fun loadData() {
        // Without an id there is nothing to request, so no scope is started.
        if (!dynamicId.isNullOrBlank()) {
            scopeNetLife {
                PayPwdFragment(this)
            }
        }
    }

    /**
     * 设置动态数据
     */
    internal fun setDynamicInfo(data: DynamicModel) {
        binding.apply {
            // 用户信息
            mAvatar.setUserAvatar(data.user?.headimgurl, data.user?.sex)
            mNickname.text = data.user?.nickname ?: ""
            // Hides the follow button when the post's author is the signed-in user.
            mFollow.isGone = UserSession.userId == data.user?.userId
            //内容
            val sequence = MentionTextParser.recoverText(
                data.content,
                data.atFriends
            ) {
                openUser(it)
            }
            mContent.apply {
                // LinkMovementMethod is needed, or the clickable mention spans would not receive
                // taps.
                movementMethod = LinkMovementMethod.getInstance()
                text = sequence
            }
            mPiuVodVideoLayout.setSource(data.videoSource)
        }
    }

    /**
     * 初始化视图和监听
     */
    fun initView() {
        binding.apply {
            setupEdgeToEdgeForRoot()
            // 返回
            mBack.setDebouncedOnClickListener {
                finish()
            }
            //放大、缩小
            mZoom.setDebouncedOnClickListener {
                // Toggles the content panel. The icon shows the zoom-out image while the panel is
                // hidden and the zoom image while it is shown.
                if (mContentLayout.isVisible) {
                    mContentLayout.visibility = View.GONE
                    mZoom.setImageResource(R.drawable.ic_icon_zoom_out)
                } else {
                    mContentLayout.visibility = View.VISIBLE
                    mZoom.setImageResource(R.drawable.ic_icon_zoom)
                }
            }
            // 用户详情
            mAvatar.setDebouncedOnClickListener {
                // Reads the author from the view model, not from the intent model, so it uses the
                // latest loaded post.
                openUser(vm.data.value?.user?.userId)
            }
            // 关注
            mFollow.setDebouncedOnClickListener {
                changeFollow()
            }
            //操作弹框
            mForward.setDebouncedOnClickListener {
                openOperateDialog()
            }
            //发评论
            mSendComment.setDebouncedOnClickListener {
                openDynamicCommentDialog(true)
            }
            //点赞
            mPraise.setDebouncedOnClickListener {
                // Passes the current praise flag, so operate can choose between add and del. The
                // returned status then adjusts the count, clamped at zero. For example, praise 1
                // with count 0 sends "del", and status 0 would give -1, which is reset to 0.
                vm.data.value?.let { data ->
                    operate(1, data.id, data.praise) { status ->
                        vm.updateData {
                            it.apply {
                                praise = status
                                if (status == 1) {
                                    praiseCount += 1
                                } else {
                                    praiseCount -= 1
                                }
                                if (praiseCount < 0) {
                                    praiseCount = 0
                                }
                            }
                        }
                        // Sends the post as it stands after updateData has applied the change.
                        sendEvent(DynamicUpdateEvent(vm.data.value))
                    }
                }
            }
            //收藏
            mCollect.setDebouncedOnClickListener {
                // Same flow as praise, applied to the collect flag and collectCount.
                vm.data.value?.let { data ->
                    operate(2, data.id, data.collect) { status ->
                        //更新状态
                        vm.updateData {
                            it.apply {
                                collect = status
                                if (status == 1) {
                                    collectCount += 1
                                } else {
                                    collectCount -= 1
                                }
                                if (collectCount < 0) {
                                    collectCount = 0
                                }
                            }
                        }
                        sendEvent(DynamicUpdateEvent(vm.data.value))
                    }
                }
            }
            //评论
            mComment.setDebouncedOnClickListener {
                openDynamicCommentDialog()
            }
            //关注
            vm.follow.observe(this@DynamicVideoActivity) {
                if (it == 1) {
                    mFollow.isSelected = true
                    mFollow.setText(R.string.followed)
                } else {
                    mFollow.isSelected = false
                    mFollow.setText(R.string.follow)
                }
            }
            //点赞状态
            vm.praise.observe(this@DynamicVideoActivity) {
                mPraise.setImageResource(if (it != 1) R.drawable.ic_icon_praise else R.drawable.ic_icon_praise_fill)
            }
            //赞数量
            vm.praiseCount.observe(this@DynamicVideoActivity) {
                // Each counter is hidden while it is zero and shown formatted with separators once
                // it is positive.
                mPraiseCount.text = it.formatAsAmountWithSeparator()
                mPraiseCount.visibility = if (it > 0) View.VISIBLE else View.GONE
            }
            //收藏状态
            vm.collect.observe(this@DynamicVideoActivity) {
                mCollect.setImageResource(if (it != 1) R.drawable.ic_icon_collect else R.drawable.ic_icon_collect_fill)
            }
            //收藏数量
            vm.collectCount.observe(this@DynamicVideoActivity) {
                mCollectCount.text = it.formatAsAmountWithSeparator()
                mCollectCount.visibility = if (it > 0) View.VISIBLE else View.GONE
            }
            //评论数量
            vm.commentCount.observe(this@DynamicVideoActivity) {
                mCommentCount.text = it.formatAsAmountWithSeparator()
                mCommentCount.visibility = if (it > 0) View.VISIBLE else View.GONE
            }

            //关注状态变化
            receiveEvent<UserFollowEvent> { followUpdate ->
                if (vm.data.value?.user?.userId == followUpdate.userId) {
                    vm.follow.value = followUpdate.status
                }
            }
        }
    }

    /**
     * 初始加载数据
     */
    fun initData() {
        loadData()
    }

    /**
     * 改变动态，作者，关注的状态
     */
    private fun changeFollow() {
        // Does nothing when the post has no author or the author id is blank.
        vm.data.value?.user?.userId?.let { userId ->
            if (userId.isNotBlank()) {
                // The target value flips the current one: null or 0 becomes 1, and 1 becomes 0. It
                // is passed as an IntRef together with the author id.
                var isFollow = vm.follow.value ?: 0
                isFollow = if (isFollow != 1) 1 else 0
                scopeDialog {
                    CommissionFragment(this, Ref.IntRef().apply { element = isFollow }, userId)
                }
            }
        }
    }

    /**
     * 分享
     */
    fun openShareDialog() {
        // Nothing opens when the post carries no share data.
        vm.data.value?.share?.let { share ->
            ShareDialog().apply {
                this.share = share
                showBottom(this@DynamicVideoActivity.supportFragmentManager)
            }
        }
    }

    /**
     * 打开个人主页
     */
    internal fun openUser(userId: String?) {
        // Null or blank ids are ignored, so mentions or authors without an id open nothing.
        if (!userId.isNullOrBlank()) {
            Intent(this, UserDetailsActivity::class.java).apply {
                putExtra("userId", userId)
                ActivityUtils.startActivity(this)
            }
        }
    }

    /**
     * 打开动态评论
     */
    private fun openDynamicCommentDialog(isOpenSendCommentDialog: Boolean = false) {
        // The send-comment button passes true and the comment button passes false. The dialog only
        // opens once post data is loaded.
        vm.data.value?.let { data ->
            DynamicCommentDialog().apply {
                this.data = data
                this.isOpen = isOpenSendCommentDialog
                showBottom(this@DynamicVideoActivity.supportFragmentManager)
            }
        }
    }

    /**
     * 打开操作弹框
     */
    private fun openOperateDialog() {
        // Both callbacks capture this post, so the report goes to the post that was shown when the
        // dialog opened.
        vm.data.value?.let { data ->
            ReportShareDialog().apply {
                callback = object : ReportShareCallback {
                    //转发
                    override fun share() {
                        openShareDialog()
                    }

                    //举报该视频
                    override fun report() {
                        Intent(this@DynamicVideoActivity, ReportActivity::class.java).apply {
                            // ReportActivity reads the target and its kind, 3 being a post.
                            putExtra("target", data.id)
                            putExtra("type", 3)
                            startActivity(this)
                        }
                    }
                }
                showBottom(this@DynamicVideoActivity.supportFragmentManager)
            }
        }
    }

    /**
     * 操作 点赞，收藏
     */
    private fun operate(
        type: Int,
        targetId: String,
        status: Int,
        callback: ((status: Int) -> Unit)? = null
    ) {
        // Status 1 means the action is already set, so the request removes it with "del"; any
        // other value sends "add".
        val beOperate = if (status != 1) {
            "add"
        } else {
            "del"
        }
        scopeDialog {
            // The callback runs only after a successful reply. A failed request leaves the UI
            // unchanged.
            DynamicHandRequest(callback, beOperate, type, targetId)
        }
    }

    /**
     * 上报进展
     */
    private fun postEvent(type: String) {
        // Sends "click" at creation and "interested" when the countdown ends, and only while a
        // post id is known.
        if (!dynamicId.isNullOrBlank()) {
            scopeNet {
                SendDynamicEventLambda(this@DynamicVideoActivity, type)(this)
            }
        }
    }

}
