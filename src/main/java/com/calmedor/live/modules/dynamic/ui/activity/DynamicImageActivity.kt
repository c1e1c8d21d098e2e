/*
 * Shows one image post with its author, images, text, counters and a threaded comment list, and
 * lets the user praise, collect, follow, share and comment. onCreate takes the post id from the
 * intent, inflates the binding and then, in order, reports a "click" event, starts a five-second
 * timer, wires the views and puts the page into its loading state. Header counters and icons are
 * redrawn by LiveData observers on DynamicVideoViewModel, so actions change them through
 * vm.updateData instead of touching the views. Comment rows are plain Comment models that are
 * changed in place and refreshed with notifyItemChanged, or inserted with addModels.
 */
package com.calmedor.live.modules.dynamic.ui.activity

import android.content.Intent
import android.os.Bundle
import android.text.method.LinkMovementMethod
import android.view.View
import androidx.activity.viewModels
import androidx.core.content.IntentCompat
import androidx.core.view.isVisible
import com.calmedor.live.modules.user.adapter.BannerImageAdapter
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.ColorUtils
import com.blankj.utilcode.util.StringUtils
import com.drake.brv.utils.addModels
import com.drake.brv.utils.models
import com.drake.brv.utils.setup
import com.drake.channel.receiveEvent
import com.drake.channel.sendEvent
import com.drake.net.time.Interval
import com.drake.net.utils.scope
import com.drake.net.utils.scopeDialog
import com.drake.net.utils.scopeNet
import com.drake.net.utils.scopeNetLife
import com.drake.spannable.span.ColorSpan
import com.drake.spannable.span.HighlightSpan
import com.google.android.material.appbar.AppBarLayout
import com.calmedor.live.R
import com.calmedor.live.base.constants.UserSession
import com.calmedor.live.base.ui.PiuActivity
import com.calmedor.live.base.utils.DateUtils
import com.calmedor.live.base.utils.formatAsAmountWithSeparator
import com.calmedor.live.base.utils.setDebouncedOnClickListener
import com.calmedor.live.common.dialog.ShareDialog
import com.calmedor.live.common.utils.AppBarState
import com.calmedor.live.dialog.showBottom
import com.calmedor.live.modules.dynamic.dialog.CommentDialog
import com.calmedor.live.modules.user.dialog.DynamicActionDialog
import com.calmedor.live.modules.main.utils.EmojiUtils
import com.calmedor.live.modules.user.ui.activity.UserDetailsActivity
import com.calmedor.live.utils.ImagePreviewHelper
import com.calmedor.live.widget.xspan.MentionTextParser
import com.youth.banner.indicator.CircleIndicator
import app.ui.binding.DynamicImageActivityBinding
import app.ui.binding.ItemDynamicCommentBinding
import app.ui.binding.ItemDynamicCommentChildBinding
import event.DynamicUpdateEvent
import app.events.UserFollowEvent
import app.comment.Comment
import app.comment.DynamicModel
import com.drake.spannable.movement.ClickableMovementMethod
import kotlin.jvm.internal.Ref
import com.drake.spannable.addSpan
import com.drake.spannable.replaceSpan
import app.event3.ToastEvent
import viewmodel.DynamicVideoViewModel
import java.util.concurrent.TimeUnit

class DynamicImageActivity : PiuActivity() {
    lateinit var binding: DynamicImageActivityBinding

    /**
     * The post being shown. onCreate takes it from the "dynamicId" extra, or from the serialized
     * model's id when that extra is blank. Both loadData and postEvent do nothing while it is
     * blank.
     */
    var dynamicId: String? = null

    /**
     * The timer from createInterval, kept so that a new one can replace it and onDestroy can
     * cancel it.
     */
    private var interval: Interval? = null
    val vm: DynamicVideoViewModel by viewModels()

    /**
     * Read by the comment button to choose between collapsing the header and opening the comment
     * dialog. It starts as EXPANDED.
     */
    var state: AppBarState = AppBarState.EXPANDED

    /**
     * Added to the app bar in initView and removed in onDestroy. It is built with a reference to
     * this activity.
     */
    private val listener = AppBarStateListener(this)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val data = IntentCompat.getSerializableExtra(intent, "data", DynamicModel::class.java)
        val stringExtra = intent.getStringExtra("dynamicId")
        dynamicId = stringExtra
        // A blank or missing "dynamicId" extra falls back to the id inside the optional "data"
        // model.
        if (stringExtra.isNullOrBlank()) {
            dynamicId = data?.id
        }
        // Everything below needs a usable id; without one the screen finishes and shows a toast
        // and never inflates the binding.
        if (!dynamicId.isNullOrBlank()) {
            binding = DynamicImageActivityBinding.inflate(layoutInflater)
            setContentView(binding.root)
            postEvent("click")
            createInterval()
            initView()
            initData()
            // A model passed in the intent fills the header at once, without waiting for the
            // network load.
            if (data != null) {
                vm.setData(data)
                setDynamicInfo(data)
            }
            return
        }
        finish()
        sendEvent(ToastEvent(R.string.lack_of_dynamic_data))
    }

    override fun onDestroy() {
        interval?.cancel()
        // The binding is never inflated when the activity finishes early for lack of a dynamic id
        if (::binding.isInitialized) {
            binding.mAppBarLayout.removeOnOffsetChangedListener(listener)
        }
        super.onDestroy()
    }

    private fun changeFollow() {
        // Does nothing when there is no loaded post or its author id is blank.
        vm.data.value?.user?.userId?.let { userId ->
            if (userId.isNotBlank()) {
                // A missing follow value counts as not followed, so the first tap sends a follow
                // (1).
                var status = vm.follow.value ?: 0
                // Toggle between followed (1) and not followed (0)
                status = if (status == 1) 0 else 1
                // The new status goes to FollowUserAction inside an IntRef, run in a scope that
                // shows a loading dialog during the request.
                scopeDialog {
                    FollowUserAction(Ref.IntRef().apply { element = status }, this@DynamicImageActivity, userId)
                }
            }
        }
    }

    // Reports the "interested" event once the countdown has run out
    private fun createInterval() {
        // Cancels any earlier timer so only one countdown can post "interested".
        interval?.cancel()
        // Counts down from 5 to 0 once per second, so the finish block runs about five seconds
        // after start.
        interval =
            Interval(0, 1L, TimeUnit.SECONDS, 5L)
                .finish { postEvent("interested") }
                .start()
    }

    fun initView() {
        binding.apply {
            mBack.setDebouncedOnClickListener {
                finish()
            }
            mAppBarLayout.addOnOffsetChangedListener(listener)
            mAvatar.setDebouncedOnClickListener {
                openUser(vm.data.value?.user?.userId)
            }
            mFollow.setDebouncedOnClickListener {
                changeFollow()
            }
            mForward.setDebouncedOnClickListener {
                openOperateDialog()
            }
            mSendComment.setDebouncedOnClickListener {
                openSendCommentDialog()
            }
            mPraise.setDebouncedOnClickListener {
                // Ignored until the post data exists. Type 1 is the value this screen passes for
                // the post's praise toggle.
                vm.data.value?.let {
                    operate(
                        1,
                        it.id,
                        it.praise,
                    ) { status ->
                        vm.updateData {
                            // The callback's status replaces the local flag, and the count moves
                            // with it. Example: praise 0, count 3, status 1 gives count 4; status
                            // 0 from count 0 gives -1, which the clamp below raises back to 0.
                            it.praise = status
                            if (status == 1) {
                                it.praiseCount += 1
                            } else {
                                it.praiseCount -= 1
                            }
                            if (it.praiseCount < 0) {
                                it.praiseCount = 0
                            }
                        }
                        // Broadcasts the updated model as a DynamicUpdateEvent after the view
                        // model has been changed.
                        sendEvent(DynamicUpdateEvent(vm.data.value))
                    }
                }
            }
            mCollect.setDebouncedOnClickListener {
                // Same flow as praise, using type 2 with the collect flag and collectCount.
                vm.data.value?.let {
                    operate(
                        2,
                        it.id,
                        it.collect,
                    ) { status ->
                        vm.updateData {
                            it.collect = status
                            if (status == 1) {
                                it.collectCount += 1
                            } else {
                                it.collectCount -= 1
                            }
                            if (it.collectCount < 0) {
                                it.collectCount = 0
                            }
                        }
                        sendEvent(DynamicUpdateEvent(vm.data.value))
                    }
                }
            }
            mComment.setDebouncedOnClickListener {
                // The first tap while the header is expanded or idle collapses it with animation
                // to reveal the comments. Later taps open the comment dialog.
                when (state) {
                    AppBarState.EXPANDED, AppBarState.IDLE -> mAppBarLayout.setExpanded(false, true)
                    else -> openSendCommentDialog()
                }
            }
            // A zero change duration stops notifyItemChanged (used for praise and "more replies")
            // from cross-fading the row.
            mRecyclerView.itemAnimator?.changeDuration = 0
            mRecyclerView.setup {
                addType<Comment> {
                    // Top-level comments have pid "0" and use the parent layout. Every other
                    // comment is drawn as a child reply.
                    if (pid == "0") {
                        R.layout.item_dynamic_comment
                    } else {
                        R.layout.item_dynamic_comment_child
                    }
                }
                onBind {
                    when (itemViewType) {
                        R.layout.item_dynamic_comment -> {
                            val model = getModel<Comment>()
                            getBinding<ItemDynamicCommentBinding>().apply {
                                mAvatar.setUserAvatar(model.user?.headimgurl, model.user?.sex)
                                mNickname.text = model.user?.nickname ?: ""
                                mCreateTime.text = model.createdAt
                                mPraiseIcon.setImageResource(
                                    if (model.praise == 1) {
                                        R.drawable.ic_icon_praise_fill
                                    } else {
                                        R.drawable.ic_icon_praise
                                    },
                                )
                                mPraiseCount.text =
                                    model.praiseCount.formatAsAmountWithSeparator()
                                // The last argument is false in every call this screen makes to
                                // handlerEmojiText.
                                EmojiUtils.handlerEmojiText(mContent, model.content, false)
                            }
                        }

                        R.layout.item_dynamic_comment_child -> {
                            val model = getModel<Comment>()
                            getBinding<ItemDynamicCommentChildBinding>().apply {
                                mAvatar.setUserAvatar(model.user?.headimgurl, model.user?.sex)
                                mNickname.text = model.user?.nickname ?: ""
                                mCreateTime.text = model.createdAt
                                mPraiseIcon.setImageResource(
                                    if (model.praise == 1) {
                                        R.drawable.ic_icon_praise_fill
                                    } else {
                                        R.drawable.ic_icon_praise
                                    },
                                )
                                mPraiseCount.text =
                                    model.praiseCount.formatAsAmountWithSeparator()
                                // page > 0 means this reply has another page of sibling replies to
                                // fetch. The more-replies handler sets it to 0 after loading,
                                // which hides the row.
                                mMore.isVisible = model.page > 0
                                // Rebinding after a load always puts the spinner back to hidden
                                // and the button to visible.
                                mLoading.visibility = View.GONE
                                mMoreReply.visibility = View.VISIBLE
                                mContent.movementMethod = ClickableMovementMethod.getInstance()
                                if (model.pid == "0") {
                                    EmojiUtils.handlerEmojiText(mContent, model.content, false)
                                } else {
                                    // Builds "<reply text> <hfNickname>: <content>". The nickname
                                    // is recolored, and replaceSpan then turns it into a clickable
                                    // link to that user's profile.
                                    val builder: CharSequence =
                                        StringUtils.getString(
                                            R.string.reply,
                                        ).addSpan(
                                            " " + model.hfNickname + ": ",
                                            ColorSpan(ColorUtils.getColor(R.color.piu_text_level_2)),
                                        ).replaceSpan(model.hfNickname) {
                                            HighlightSpan {
                                                val intent = Intent(context, UserDetailsActivity::class.java)
                                                intent.putExtra("userId", model.hfUserId)
                                                ActivityUtils.startActivity(intent)
                                            }
                                        }.addSpan(model.content)
                                    EmojiUtils.handlerEmojiText(mContent, builder, false)
                                }
                            }
                        }
                    }
                }
                R.id.mReply.onClick {
                    // The reply dialog gets the tapped comment and the position just below it, so
                    // a new reply is inserted directly under the comment it answers.
                    openSendCommentDialog(getModel(), modelPosition + 1)
                }
                R.id.mPraise.onClick {
                    val model = getModel<Comment>()
                    // Type 4 is the value used for a comment's praise. The result is applied to
                    // this row's model with the same 0 floor as the post counters, and only this
                    // row is redrawn.
                    operate(4, model.id, model.praise) {
                        model.praise = it
                        if (it == 1) {
                            model.praiseCount += 1
                        } else {
                            model.praiseCount -= 1
                        }
                        if (model.praiseCount < 0) {
                            model.praiseCount = 0
                        }
                        notifyItemChanged(modelPosition)
                    }
                }
                R.id.mAvatar.onClick {
                    val model = getModel<Comment>()
                    openUser(model.user?.userId)
                }
                R.id.mMoreReply.onClick {
                    val model = getModel<Comment>()
                    // Swaps the button for the spinner while the next page of replies loads.
                    getBinding<ItemDynamicCommentChildBinding>().apply {
                        mLoading.visibility = View.VISIBLE
                        mMoreReply.visibility = View.GONE
                    }
                    // On success the page is set to 0 and the row redrawn, which hides its
                    // controls. The fetched replies are then inserted right after this row.
                    loadMore(model.pid, model.page) { list ->
                        model.page = 0
                        notifyItemChanged(modelPosition)
                        addModels(list, index = modelPosition + 1)
                    }
                }
            }
            mPageRefreshLayout.onRefresh {
                // Reloads both the post details and the comment page at the layout's current
                // index.
                loadData()
            }
            mBanner.apply {
                addBannerLifecycleObserver(this@DynamicImageActivity)
                isAutoLoop(false)
                setIndicator(CircleIndicator(context))
                setAdapter(BannerImageAdapter())
                // Opens a preview of all the post's images, starting at the tapped position. The
                // tap is ignored if the image list is null.
                setOnBannerListener { _, position ->
                    ImagePreviewHelper.previewImages(
                        this@DynamicImageActivity,
                        vm.data.value?.image ?: return@setOnBannerListener,
                        position,
                    )
                }
                setIntercept(false)
            }
            // A follow value of 1 shows the selected "followed" state. Any other value, including
            // 0, shows "follow".
            vm.follow.observe(this@DynamicImageActivity) {
                if (it == 1) {
                    binding.mFollow.isSelected = true
                    binding.mFollow.setText(R.string.followed)
                } else {
                    binding.mFollow.isSelected = false
                    binding.mFollow.setText(R.string.follow)
                }
            }
            vm.praise.observe(this@DynamicImageActivity) {
                val icon =
                    if (it == 1) {
                        R.drawable.ic_icon_praise_fill
                    } else {
                        R.drawable.ic_icon_praise
                    }
                binding.mPraise.setImageResource(icon)
            }
            vm.praiseCount.observe(this@DynamicImageActivity) {
                binding.mPraiseCount.text = it.formatAsAmountWithSeparator()
                // The counters are hidden at zero. The same rule applies to the collect and
                // comment counts below.
                binding.mPraiseCount.isVisible = it > 0
            }
            vm.collect.observe(this@DynamicImageActivity) {
                val icon =
                    if (it == 1) {
                        R.drawable.ic_icon_collect_fill
                    } else {
                        R.drawable.ic_icon_collect
                    }
                binding.mCollect.setImageResource(icon)
            }
            vm.collectCount.observe(this@DynamicImageActivity) {
                binding.mCollectCount.text = it.formatAsAmountWithSeparator()
                binding.mCollectCount.isVisible = it > 0
            }
            vm.commentCount.observe(this@DynamicImageActivity) {
                binding.mCommentCount.text = it.formatAsAmountWithSeparator()
                binding.mCommentCount.isVisible = it > 0
                binding.mCommentCountTips.text =
                    StringUtils.getString(R.string.comment_count_tips, it.formatAsAmountWithSeparator())
            }
            // A follow change for this post's author from anywhere else in the app updates the
            // author's follow flag in the view model.
            receiveEvent<UserFollowEvent> { event ->
                vm.data.value?.let { data ->
                    if (data.user?.userId == event.userId) {
                        vm.updateData {
                            it.user?.follow = event.status
                        }
                    }
                }
            }
        }
    }

    fun initData() {
        // In BRV's PageRefreshLayout, showLoading also fires the onRefresh block, so this call
        // starts the first loadData.
        binding.mPageRefreshLayout.showLoading()
    }

    private fun loadData() {
        dynamicId?.let {
            if (it.isNotBlank()) {
                scopeNetLife {
                    loadDynamicDetails(this@DynamicImageActivity)
                }
                // The page index is read before the scope starts, so the comment loader requests
                // the page the layout was on when the refresh began.
                val index = binding.mPageRefreshLayout.index
                // The comment load runs in the refresh layout's own scope, while the details load
                // runs in a lifecycle-bound network scope.
                binding.mPageRefreshLayout.scope {
                    LoadCommentsCoroutine(this@DynamicImageActivity, index).execute(this)
                }
            }
        }
    }

    /**
     * Fetches page `page` of the replies under parent `pid`. On success, `success` gets the list.
     */
    private fun loadMore(
        pid: String,
        page: Int,
        success: ((List<Comment>) -> Unit)? = null,
    ) {
        scopeNetLife {
            fetchCommentPage(this@DynamicImageActivity, pid, page, success)
        }
    }

    /**
     * Does nothing unless the post is loaded and has share data.
     */
    fun openShareDialog() {
        val data = vm.data.value
        if (data != null) {
            data.share?.let {
                ShareDialog().run {
                    share = it
                    showBottom(supportFragmentManager)
                }
            }
        }
    }

    /**
     * The action sheet needs the loaded post, so taps before loading are ignored.
     */
    private fun openOperateDialog() {
        val data =
            vm.data.value
                ?: return
        DynamicActionDialog().apply {
            this.data = data
            showBottom(supportFragmentManager)
        }
    }

    /**
     * Null or blank ids are ignored, so a tap on an avatar with no user does nothing.
     */
    private fun openUser(userId: String?) {
        if (!userId.isNullOrBlank()) {
            val intent = Intent(this, UserDetailsActivity::class.java)
            intent.putExtra("userId", userId)
            ActivityUtils.startActivity(intent)
        }
    }

    /**
     * Toggles a flag on the server. A current status of 1 sends "del" and anything else sends
     * "add". The new status reaches `success` through DynamicHandRequest.
     */
    private fun operate(
        type: Int,
        targetId: String,
        status: Int,
        success: ((Int) -> Unit)? = null,
    ) {
        val mark = if (status == 1) "del" else "add"
        scopeDialog {
            DynamicHandRequest(success, mark, type, targetId)
        }
    }

    /**
     * The report is sent only when the current view model data has isLive equal to 1. In onCreate
     * the "click" report runs before vm.setData, so it reads whatever the view model already
     * holds.
     */
    private fun postEvent(type: String) {
        dynamicId?.let {
            if (it.isNotBlank()) {
                scopeNet {
                    if (vm.data.value?.isLive == 1) {
                        DynamicEventReportLambda(this@DynamicImageActivity, type).invoke(this)
                    }
                }
            }
        }
    }

    /**
     * Posts `content` under parent `pid`. Blank text is refused with a toast and no request is
     * made.
     */
    private fun sendComment(
        pid: String,
        content: String,
        success: (Comment?) -> Unit,
    ) {
        dynamicId?.let {
            if (it.isNotBlank()) {
                if (content.isBlank()) {
                    sendEvent(ToastEvent(R.string.please_enter_your_comment))
                    return
                }
                scopeDialog {
                    CommentSubmitter(success, this@DynamicImageActivity, pid, content).execute(this)
                }
            }
        }
    }

    /**
     * With the defaults it writes a new top-level comment at list position 0. From a reply tap it
     * gets the target comment and the row below it.
     */
    private fun openSendCommentDialog(
        model: Comment = Comment(),
        index: Int = 0,
    ) {
        // The hint is "<reply text> @nickname" when the target comment has an author nickname,
        // otherwise the generic comment prompt.
        val hint =
            if (!model.user?.nickname.isNullOrBlank()) {
                StringUtils.getString(R.string.reply).addSpan(" @${model.user?.nickname}")
            } else {
                StringUtils.getString(R.string.comment_tips)
            }
        CommentDialog().apply {
            this.hint = hint
            callback = { comment, dialog ->
                sendComment(
                    model.id,
                    comment,
                ) { result ->
                    dialog.dismissSafe()
                    // Only the header comment count changes. The list is not reloaded; the new
                    // comment is added locally below.
                    vm.updateData {
                        it.commentCount += 1
                    }

                    // An empty list gets its models set outright, otherwise the comment is
                    // inserted at the chosen index.
                    if ((this@DynamicImageActivity.binding.mRecyclerView.models?.size ?: 0) == 0) {
                        this@DynamicImageActivity.binding.mRecyclerView.models = listOf(result)
                    } else {
                        this@DynamicImageActivity.binding.mRecyclerView.addModels(listOf(result), index = index)
                    }
                    // Leaves an empty or loading page state once the list holds at least one
                    // comment.
                    if ((this@DynamicImageActivity.binding.mRecyclerView.models?.size ?: 0) > 0) {
                        this@DynamicImageActivity.binding.mPageRefreshLayout.showContent()
                    }

                    // Scrolls to the top only when the index is 0 and the target comment's pid is
                    // "0".
                    if (model.pid == "0" && index == 0) {
                        this@DynamicImageActivity.binding.mRecyclerView.smoothScrollToPosition(0)
                    }
                }
            }
            showBottom(supportFragmentManager)
        }
    }

    internal fun setDynamicInfo(data: DynamicModel) {
        binding.apply {
            mAvatar.setUserAvatar(data.user?.headimgurl, data.user?.sex)
            mNickname.text = data.user?.nickname ?: ""
            // The follow button is hidden when the author is the signed-in user.
            mFollow.isVisible = UserSession.userId != data.user?.userId
            mTitle.text = data.title
            mCountry.text = data.locale?.title ?: ""
            mBanner.setDatas(data.image)
            // Rebuilds the text with the atFriends mentions, where tapping a mention opens that
            // user's profile.
            val builder =
                MentionTextParser.recoverText(data.content, data.atFriends) { userId ->
                    openUser(userId)
                }

            // LinkMovementMethod lets the mention spans from recoverText receive taps.
            mContent.movementMethod = LinkMovementMethod.getInstance()
            mContent.setText(builder)
            mAddTime.text =
                StringUtils.getString(
                    R.string.release_time_tips,
                    DateUtils.formatTimeAgo(data.createAt),
                )
        }
    }
}
